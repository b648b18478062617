package net.minecraft;

/**
 * Stand-in for Minecraft's ClientPlayerEntity. The client and the server run in one process here,
 * so the client player shares the inventory and abilities of its server player.
 */
public class class_746 extends class_1657 {
    public final class_634 field_3944;
    private final class_3222 serverPlayer;

    public class_746(class_3222 serverPlayer) {
        super(new class_1937(true));
        this.serverPlayer = serverPlayer;
        this.inventory = serverPlayer.method_31548();
        this.abilities = serverPlayer.method_31549();
        this.field_3944 = new class_634(serverPlayer);
    }

    public class_3222 serverPlayer() {
        return serverPlayer;
    }
}
