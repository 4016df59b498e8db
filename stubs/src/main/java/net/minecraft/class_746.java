// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 extends class_1309 {
    @Override
    public void method_5773() {
        super.method_5773();
    }
}
