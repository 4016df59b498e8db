// Stand-in for Fabric API's client networking: sends to the integrated server's receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public class ClientPlayNetworking {
    public static void send(class_8710 payload) {
        // Unlike Fabric API, this calls the server receiver directly, decoding an empty buffer.
        Object decoded = PayloadTypeRegistry.CODECS.get(payload.method_56479()).decode(new class_2540());
        ServerPlayNetworking.RECEIVERS.get(payload.method_56479()).receive((class_8710) decoded,
                new ServerPlayNetworking.Context(class_310.method_1551().connection.field_14140));
    }
}
