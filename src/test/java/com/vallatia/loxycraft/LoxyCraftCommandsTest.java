/*
 * Presses attractor keys on the client and checks what the server then does to the player's
 * attractors and which messages it sends back. press() feeds a key to class_304 and lets one
 * client step run; modifier keys are simulated through the static class_3675.HELD_KEYS set, which
 * is cleared after each test together with the config.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3222;
import net.minecraft.class_3675;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Job 11: the attractor keys on the client send commands the server runs for the player. */
class LoxyCraftCommandsTest {
    @AfterEach
    void restoreDefaults() {
        // HELD_KEYS is static and outlives the test, so a held control key would otherwise affect
        // the next one.
        class_3675.HELD_KEYS.clear();
        Game.config(null);
    }

    private static void press(int key) {
        class_304.press(key);
        // The key only takes effect once the client has run method_1574 after the press.
        Game.client().method_1574();
    }

    private static List<String> messages(class_3222 player) {
        return player.receivedMessages().stream().map(class_2561::getString).toList();
    }

    @Test
    void gWithItsModifierTurnsEveryCarriedAttractorOffAndTellsThePlayer() {
        Game.config("{\"itemAttractors\": {\"toggleKeyModifier\": \"CTRL\"}}");
        class_3222 player = Game.newPlayer();
        class_1799 first = new class_1799(LoxyCraftItems.ITEM_ATTRACTOR);
        class_1799 second = new class_1799(LoxyCraftItems.ENHANCED_ITEM_ATTRACTOR);
        player.method_31548().method_5447(0, first);
        player.method_31548().method_5447(1, second);

        // With toggleKeyModifier set to CTRL, G alone changes nothing and sends no message.
        press(GLFW.GLFW_KEY_G);
        assertTrue(LoxyCraftItemAttractors.isAttractorActive(first));
        assertEquals(List.of(), messages(player));

        // Holding right control satisfies the CTRL modifier, so the next G switches both
        // attractors off and sends one message for them.
        class_3675.HELD_KEYS.add(GLFW.GLFW_KEY_RIGHT_CONTROL);
        press(GLFW.GLFW_KEY_G);
        assertFalse(LoxyCraftItemAttractors.isAttractorActive(first));
        assertFalse(LoxyCraftItemAttractors.isAttractorActive(second));
        assertEquals(List.of("Aimant à objets : Désactivé"), messages(player));
    }

    @Test
    void hCannotAllowOtherPlayersItemsWhenTheServerForbidsIt() {
        class_3222 player = Game.newPlayer();
        player.method_31548().method_5447(0, new class_1799(LoxyCraftItems.ITEM_ATTRACTOR));
        press(GLFW.GLFW_KEY_H);
        // By default the first H press switches other players' items to allowed.
        assertEquals(List.of("Objets des autres joueurs : Autorisés"), messages(player));

        Game.config("{\"itemAttractors\": {\"serverAllowsOtherPlayerItems\": false}}");
        press(GLFW.GLFW_KEY_H);
        press(GLFW.GLFW_KEY_H);
        // Once the server forbids it, both H presses report the items as ignored rather than
        // toggling back and forth.
        assertEquals(List.of("Objets des autres joueurs : Autorisés", "Objets des autres joueurs : Ignorés",
                "Objets des autres joueurs : Ignorés"), messages(player));
    }

    @Test
    void withoutAnAttractorThePlayerReadsAnError() {
        class_3222 player = Game.newPlayer();
        press(GLFW.GLFW_KEY_G);
        // G with no attractor anywhere in the inventory only sends an error message.
        assertEquals(List.of("Aucun aimant à objets sur toi."), messages(player));
    }
}
