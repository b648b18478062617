/*
 * Without a player, feedback is dropped.
 */
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

/** Stand-in for Minecraft's ServerCommandSource: the player who runs a command. */
public class class_2168 {
    private final class_3222 player;

    public class_2168(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    /**
     * broadcastToOps is ignored, unlike the game.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        if (player != null) {
            player.method_7353(feedback.get(), false);
        }
    }

    public void method_9213(class_2561 message) {
        if (player != null) {
            player.method_7353(message, false);
        }
    }
}
