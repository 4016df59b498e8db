/*
 * Defines the empty client-to-server message sent when jump is released after a stop. Its server
 * handler removes the player from the cancelled set, so gliding may resume.
 */
package com.example.elytrastop;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ElytraReleasedPayload() implements class_8710 {
    /**
     * Channel id built from a namespace and a path. The path must differ from the stop payload's,
     * because both are registered for the same direction.
     */
    public static final class_8710.class_9154<ElytraReleasedPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("elytrastop", "released"));

    /**
     * Built from a single instance, because the record has nothing to encode.
     */
    public static final class_9139<class_2540, ElytraReleasedPayload> CODEC =
            class_9139.method_56431(new ElytraReleasedPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
