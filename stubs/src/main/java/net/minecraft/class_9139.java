// Stand-in for Minecraft's packet codec.
package net.minecraft;

public interface class_9139<B, V> {
    V decode(B buf);

    static <B, V> class_9139<B, V> method_56431(V value) {
        return buf -> value;
    }
}
