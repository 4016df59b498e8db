package com.example.elytrastop.mixin;

import com.example.elytrastop.ElytraReleasedPayload;
import com.example.elytrastop.ElytraStopPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
@Environment(EnvType.CLIENT)
public class ClientElytraStopMixin {

    /**
     * Jump state from the previous tick, so the checks below react only to press and release
     * edges. A new player (after joining, dying or changing dimension) starts as if jump were held
     * after a stop, so a stop sent by the player it replaces is still released.
     */
    private boolean elytrastop_wasJumping = true;
    private boolean elytrastop_cancelActive = true;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void elytrastop_detectCancel(CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1690 == null) return;

        boolean isGliding = ((EntityAccessor) this).invokeGetFlag(7);
        boolean jumpingNow = client.field_1690.field_1903.method_1434();

        // Fires once per press, because holding jump across ticks leaves wasJumping true.
        if (isGliding && jumpingNow && !elytrastop_wasJumping) {
            ClientPlayNetworking.send(new ElytraStopPayload());
            elytrastop_cancelActive = true;
        }

        // A release is sent only after a stop (this press's, or the replaced player's), so ordinary
        // jump releases send nothing.
        if (elytrastop_cancelActive && !jumpingNow && elytrastop_wasJumping) {
            ClientPlayNetworking.send(new ElytraReleasedPayload());
            elytrastop_cancelActive = false;
        }

        // Must run last so both checks above compare against the previous tick.
        elytrastop_wasJumping = jumpingNow;
    }
}
