// Stand-in for Minecraft's server play network handler.
package net.minecraft;

public class class_3244 {
    public class_3222 field_14140 = new class_3222();

    public void method_12045(class_2848 packet) {
        if (packet.method_12365() == class_2848.class_2849.field_12982) field_14140.method_5729(7, true);
    }
}
