package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

/**
 * Stand-in for Minecraft's ClientPlayerInteractionManager: a right-click on a block goes to
 * UseBlockCallback in the client's world; menu clicks reach the server's menu.
 */
public class class_636 {
    private final class_3222 serverPlayer;

    public class_636(class_3222 serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hitResult) {
        // Only the Fabric callback runs; unlike the game, the block's own use action never runs
        // and nothing is sent to the server.
        return UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), hand, hitResult);
    }

    public void method_2900(int syncId, int buttonId) {
        class_1703 handler = serverPlayer.field_7512;
        if (handler != null && handler.field_7763 == syncId && handler.method_7604(serverPlayer, buttonId)) {
            handler.method_7623();
        }
    }

    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        class_1703 handler = serverPlayer.field_7512;
        if (handler != null && handler.field_7763 == syncId) {
            handler.method_7593(slotId, button, actionType, serverPlayer);
        }
    }
}
