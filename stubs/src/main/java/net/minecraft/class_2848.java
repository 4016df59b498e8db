// Stand-in for Minecraft's client command packet.
package net.minecraft;

public record class_2848(class_2849 method_12365) {
    public enum class_2849 { field_12982 }
}
