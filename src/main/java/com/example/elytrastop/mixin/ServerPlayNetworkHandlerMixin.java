/*
 * Runs on the server before a player's command packet is handled. It drops the request that turns
 * gliding on while the sending player is in the cancelled set.
 */
package com.example.elytrastop.mixin;

import com.example.elytrastop.ElytraStopState;

import net.minecraft.class_2848;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {

    /**
     * The handler's own player, shadowed so its UUID can be checked against the cancelled set.
     */
    @Shadow
    public class_3222 field_14140;

    // Block the client from re-activating elytra while it is cancelled.
    @Inject(method = "method_12045", at = @At("HEAD"), cancellable = true)
    private void elytrastop_blockReactivation(class_2848 packet, CallbackInfo ci) {
        // Other command types pass through untouched, so only the glide-start request is blocked,
        // and only while cancelled.
        if (packet.method_12365() == class_2848.class_2849.field_12982
                && ElytraStopState.CANCELLED.contains(field_14140.method_5667())) {
            // Cancelling at the head skips the whole handler for this packet.
            ci.cancel(); // don't let the server set GLIDING=true
        }
    }
}
