package net.minecraft;

/** Stand-in for Minecraft's ClientPlayNetworkHandler: a chat command runs on the server as the player. */
public class class_634 {
    private final class_3222 serverPlayer;

    public class_634(class_3222 serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    public void method_45730(String command) {
        serverPlayer.field_13995.method_3734().method_44252(serverPlayer.method_5671(), command);
    }
}
