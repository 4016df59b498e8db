/*
 * Exposes the entity's indexed flag getter and setter, so the mod can read and clear the gliding
 * flag at index 7.
 */
package com.example.elytrastop.mixin;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1297.class)
public interface EntityAccessor {

    @Invoker("method_5795")
    boolean invokeGetFlag(int index);

    @Invoker("method_5729")
    void invokeSetFlag(int index, boolean value);
}
