/*
 * Runs at the start of each living entity's tick. For a server player whose UUID is in the
 * cancelled set, it clears the gliding flag again, so gliding cannot resume until release.
 */
package com.example.elytrastop.mixin;

import com.example.elytrastop.ElytraStopState;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class ServerElytraStopMixin {

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void elytrastop_serverTick(CallbackInfo ci) {
        // The target class covers every living entity, so anything that is not a server player is
        // skipped.
        if (!((Object) this instanceof class_3222 player)) return;

        if (ElytraStopState.CANCELLED.contains(player.method_5667())) {
            ((EntityAccessor) this).invokeSetFlag(7, false);
        }
    }
}
