/*
 * Registers both client-to-server payload types and their server handlers. A stop packet clears
 * the player's gliding flag (entity flag 7) at once and adds the player's UUID to the cancelled
 * set. The tick and packet mixins then keep gliding off while the UUID stays in that set. A
 * released packet removes the UUID and ends the block.
 */
package com.example.elytrastop;

import com.example.elytrastop.mixin.EntityAccessor;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElytraStop implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("elytrastop");

    @Override
    public void onInitialize() {
        LOGGER.info("[ElytraStop] Loaded — press jump while gliding to cancel elytra.");

        // Register payload types
        PayloadTypeRegistry.playC2S().register(ElytraStopPayload.ID, ElytraStopPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ElytraReleasedPayload.ID, ElytraReleasedPayload.CODEC);

        // Server handles the stop signal
        ServerPlayNetworking.registerGlobalReceiver(ElytraStopPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            ((EntityAccessor) player).invokeSetFlag(7, false);
            // Clearing the flag above ends the glide immediately. The set entry makes the server
            // tick mixin keep clearing it until release.
            ElytraStopState.CANCELLED.add(player.method_5667());
        });

        // Server handles the release signal
        ServerPlayNetworking.registerGlobalReceiver(ElytraReleasedPayload.ID, (payload, context) -> {
            // Removing an absent UUID has no effect, so a release with no earlier stop changes
            // nothing.
            ElytraStopState.CANCELLED.remove(context.player().method_5667());
        });
    }
}
