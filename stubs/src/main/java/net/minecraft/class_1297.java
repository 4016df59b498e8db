// Stand-in for Minecraft's entity: a UUID and the shared flag byte (bit 7 is gliding).
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public UUID uuid = UUID.randomUUID();
    public byte flags;

    public UUID method_5667() {
        return uuid;
    }

    protected boolean method_5795(int index) {
        return (flags & 1 << index) != 0;
    }

    protected void method_5729(int index, boolean value) {
        flags = (byte) (value ? flags | 1 << index : flags & ~(1 << index));
    }

    public void method_5773() {
    }
}
