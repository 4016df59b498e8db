/*
 * Defines the empty client-to-server message sent when jump is pressed while gliding. Its server
 * handler stops the glide and marks the player as cancelled.
 */
package com.example.elytrastop;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ElytraStopPayload() implements class_8710 {
    /**
     * Channel id built from a namespace and a path, kept distinct from the released payload's id.
     */
    public static final class_8710.class_9154<ElytraStopPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("elytrastop", "stop"));

    /**
     * Built from a single instance, because the record has nothing to encode.
     */
    public static final class_9139<class_2540, ElytraStopPayload> CODEC =
            class_9139.method_56431(new ElytraStopPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
