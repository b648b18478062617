/*
 * Registers two key bindings, defaulting to G and H, plus a client tick listener that turns their
 * presses into mod commands sent through the player's connection. A press only counts when the
 * modifier keys named in the config for that binding are held, checked against the live window key
 * state. register fills the static fields before it adds the listener that reads them.
 */
package com.vallatia.loxycraft.client;

import com.vallatia.loxycraft.LoxyCraftConfig;

import java.util.Locale;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public final class LoxyCraftItemAttractorsClient {
    private static class_304 toggleKey;
    private static class_304 otherPlayersKey;

    private LoxyCraftItemAttractorsClient() {}

    public static void register() {
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.loxycraft.item_attractor.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "key.categories.loxycraft"
        ));
        otherPlayersKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.loxycraft.item_attractor.other_players",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                "key.categories.loxycraft"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each loop drains every queued press this tick; a press whose modifier test fails is
            // consumed and dropped, not kept for later.
            while (toggleKey.method_1436()) {
                if (matchesModifier(client, LoxyCraftConfig.itemAttractorToggleKeyModifier())) {
                    sendCommand(client, "loxycraft magnet_toggle");
                }
            }
            while (otherPlayersKey.method_1436()) {
                if (matchesModifier(client, LoxyCraftConfig.itemAttractorOtherPlayersKeyModifier())) {
                    sendCommand(client, "loxycraft magnet_other_players_toggle");
                }
            }
        });
    }

    private static void sendCommand(class_310 client, String command) {
        // Any null link in this chain skips the command silently rather than throwing.
        if (client == null || client.field_1724 == null || client.field_1724.field_3944 == null) {
            return;
        }
        client.field_1724.field_3944.method_45730(command);
    }

    private static boolean matchesModifier(class_310 client, String configuredModifier) {
        if (client == null || client.method_22683() == null) {
            return false;
        }
        // Null counts as NONE, and text is trimmed and uppercased, so " ctrl+shift " becomes
        // "CTRL+SHIFT".
        String modifier = configuredModifier == null ? "NONE" : configuredModifier.trim().toUpperCase(Locale.ROOT);
        if (modifier.isEmpty() || modifier.equals("NONE")) {
            return true;
        }

        long handle = client.method_22683().method_4490();
        // Substring tests let one value require several keys: "CTRL+SHIFT" needs both, either the
        // left or right key of a pair suffices, and an unrecognized value like "META" matches no
        // test and passes.
        if (modifier.contains("SHIFT") && !isPressed(handle, GLFW.GLFW_KEY_LEFT_SHIFT, GLFW.GLFW_KEY_RIGHT_SHIFT)) {
            return false;
        }
        if (modifier.contains("CTRL") && !isPressed(handle, GLFW.GLFW_KEY_LEFT_CONTROL, GLFW.GLFW_KEY_RIGHT_CONTROL)) {
            return false;
        }
        if (modifier.contains("ALT") && !isPressed(handle, GLFW.GLFW_KEY_LEFT_ALT, GLFW.GLFW_KEY_RIGHT_ALT)) {
            return false;
        }
        return true;
    }

    private static boolean isPressed(long windowHandle, int leftKey, int rightKey) {
        return class_3675.method_15987(windowHandle, leftKey)
                || class_3675.method_15987(windowHandle, rightKey);
    }
}
