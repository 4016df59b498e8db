// Stand-in for the Minecraft client with its integrated server and one player.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public final class_746 player = new class_746();
    public final class_3244 connection = new class_3244();
    public final class_315 field_1690 = new class_315();

    public class_310() {
        connection.field_14140.uuid = player.uuid;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void tick(String input) {
        field_1690.field_1903.held = input.contains("jump");
        player.method_5773();
        if (input.contains("deploy")) connection.method_12045(new class_2848(class_2848.class_2849.field_12982));
        connection.field_14140.method_5773();
        // Unlike Minecraft, which syncs entity flags from the server by tracker packets, this
        // copies them at the end of the same tick.
        player.flags = connection.field_14140.flags;
    }

    public static void main(String[] args) {
        class_310 client = new class_310();
        for (String arg : args) {
            client.tick(arg);
            System.out.println(arg + ": gliding=" + client.player.method_5795(7));
        }
    }

    public static class class_315 {
        public final class_304 field_1903 = new class_304();
    }

    public static class class_304 {
        boolean held;

        public boolean method_1434() {
            return held;
        }
    }
}
