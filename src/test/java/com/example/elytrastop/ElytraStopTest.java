/*
 * Steps the stub client with text inputs and checks the server player's gliding bit (flag 7)
 * against the shared CANCELLED UUID set. The checks are assert statements, so they run only when
 * assertions are enabled.
 */
package com.example.elytrastop;

import com.example.elytrastop.mixin.EntityAccessor;

import net.minecraft.class_1309;
import net.minecraft.class_2848;
import net.minecraft.class_310;

public class ElytraStopTest {

    private static boolean tickGliding(class_310 client, String input) {
        client.tick(input);
        // The client player's flags were already copied from this player during tick.
        return ((EntityAccessor) client.connection.field_14140).invokeGetFlag(7);
    }

    public void testJumpFoldsElytraUntilReleased() {
        class_310 client = new class_310();
        assert !tickGliding(client, "jump") && !ElytraStopState.CANCELLED.contains(client.player.uuid);
        assert tickGliding(client, "jump deploy");
        assert tickGliding(client, "jump") && tickGliding(client, "");
        assert !tickGliding(client, "jump") && ElytraStopState.CANCELLED.contains(client.player.uuid);

        ((EntityAccessor) client.connection.field_14140).invokeSetFlag(7, true);
        assert !tickGliding(client, "jump deploy") && ElytraStopState.CANCELLED.contains(client.player.uuid);
        // A start-flying packet sent outside tick is expected to be refused while the UUID is
        // cancelled.
        client.connection.method_12045(new class_2848(class_2848.class_2849.field_12982));
        assert !((EntityAccessor) client.connection.field_14140).invokeGetFlag(7);

        assert !tickGliding(client, "") && !ElytraStopState.CANCELLED.contains(client.player.uuid);
        assert tickGliding(client, "deploy");

        assert !tickGliding(client, "jump") && ElytraStopState.CANCELLED.contains(client.player.uuid);
        // The constructor replaces the static client instance; giving its server player the old
        // UUID checks that a new deploy clears the entry.
        class_310 rejoined = new class_310();
        rejoined.connection.field_14140.uuid = client.player.uuid;
        assert tickGliding(rejoined, "deploy") && !ElytraStopState.CANCELLED.contains(client.player.uuid);
    }

    public void testServerTickKeepsFlagOfOtherEntities() {
        class_1309 entity = new class_1309();
        ((EntityAccessor) entity).invokeSetFlag(7, true);
        ElytraStopState.CANCELLED.add(entity.method_5667());
        // Expects a plain living entity to keep its bit even though its UUID is cancelled.
        entity.method_5773();
        assert ((EntityAccessor) entity).invokeGetFlag(7);
    }
}
