package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1863;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

/**
 * Stand-in for Minecraft's server: one world, its players, the recipes and commands loaded at start,
 * and a tick counter; each tick ends with ServerTickEvents.END_SERVER_TICK. No network, no chunks.
 */
public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_3218 overworld = new class_3218(this);
    private final class_1863 recipeManager = new class_1863();
    private final class_2170 commandManager;
    private int ticks;

    public MinecraftServer() {
        recipeManager.load();
        commandManager = new class_2170(class_2170.class_5364.INTEGRATED);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public int method_3780() {
        return ticks;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public class_1863 method_3772() {
        return recipeManager;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public void tick() {
        ticks++;
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** A player joins: it stands in the world at the origin. */
    public class_3222 addPlayer(String name) {
        class_3222 player = new class_3222(this, overworld);
        overworld.method_8649(player);
        playerManager.method_14571().add(player);
        return player;
    }
}
