package com.vallatia.loxycraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1542;
import net.minecraft.class_1706;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3914;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import standin.Launcher;

/** The game as the stand-in loader starts it, once per test run, and what the tests do in it. */
final class Game {
    static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir().resolve("LoxyCraft");
    static final Path CONFIG_FILE = CONFIG_DIR.resolve("loxycraft.json");

    private Game() {
    }

    static MinecraftServer server() {
        Launcher.start();
        return Launcher.server;
    }

    static class_310 client() {
        Launcher.start();
        return Launcher.client;
    }

    /** The only player on the server, the one the client plays as, in a world with no dropped items. */
    static class_3222 newPlayer() {
        server().method_3760().method_14571().clear();
        server().method_30002().method_8390(class_1542.class, new class_238(-1.0E4, -1.0E4, -1.0E4, 1.0E4, 1.0E4, 1.0E4), item -> true)
                .forEach(class_1542::method_31472);
        class_3222 player = server().addPlayer("Joueur");
        client().join(player);
        return player;
    }

    /** Writes loxycraft.json and loads it as the mod does at start; null removes the file. */
    static void config(String json) {
        try {
            Files.createDirectories(CONFIG_DIR);
            if (json == null) {
                Files.deleteIfExists(CONFIG_FILE);
            } else {
                Files.writeString(CONFIG_FILE, json);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LoxyCraftConfig.load();
    }

    /** Ticks the server at least once, until its tick count is a multiple of the interval. */
    static void tickUntilMultipleOf(int interval) {
        do {
            server().tick();
        } while (server().method_3780() % interval != 0);
    }

    /** An item enchanted with the given enchantments and levels, as pairs: "sharpness", 5, ... */
    static class_1799 enchanted(class_1792 item, Object... enchantmentsAndLevels) {
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        for (int index = 0; index < enchantmentsAndLevels.length; index += 2) {
            builder.method_57550(enchantment((String) enchantmentsAndLevels[index]), (Integer) enchantmentsAndLevels[index + 1]);
        }
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49633, builder.method_57549());
        return stack;
    }

    static net.minecraft.class_6880<class_1887> enchantment(String id) {
        return class_1887.entry(class_1893.method_60183(id));
    }

    /** An anvil menu of the player with the two inputs put in, as a player puts them. */
    static class_1706 anvil(class_3222 player, class_1799 base, class_1799 addition) {
        class_1706 anvil = new class_1706(1, player.method_31548(), class_3914.method_17392(player.method_51469(), new class_2338(0, 64, 0)));
        anvil.method_7611(0).method_53512(base);
        anvil.method_7611(1).method_53512(addition);
        return anvil;
    }

    /** The stack as the anvil outputs it after the given number of cores, one at a time. */
    static class_1799 infused(class_3222 player, class_1799 stack, class_1792 core, int times) {
        for (int time = 0; time < times; time++) {
            stack = anvil(player, stack, new class_1799(core)).method_7611(2).method_7677();
        }
        return stack;
    }

    /** Clicks the anvil's output slot; what was taken is on the cursor. */
    static class_1799 takeOutput(class_1706 anvil, class_3222 player) {
        anvil.method_7593(2, 0, class_1713.field_7790, player);
        return anvil.method_34255();
    }
}
