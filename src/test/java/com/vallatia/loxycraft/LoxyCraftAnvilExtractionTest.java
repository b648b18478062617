/*
 * Drives the infusion extractor through a real anvil menu built by Game, with the config rewritten
 * per case and reset after each test. doublyInfusedHelmet builds the shared input, and extract()
 * sets a mode, runs that helmet against one extractor and reads back the infusion ids left on the
 * result.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 6: the infusion extractor at the anvil, by extractMode, and switched off in the config. */
class LoxyCraftAnvilExtractionTest {
    @AfterEach
    void restoreDefaults() {
        // Null restores the default settings, so a mode or a disabled extractor set here does not
        // leak into the next test.
        Game.config(null);
    }

    /** A netherite helmet infused with night vision, then water breathing, at the anvil. */
    private static class_1799 doublyInfusedHelmet(class_3222 player) {
        class_1799 helmet = Game.infused(player, new class_1799(class_1802.field_22027), LoxyCraftItems.NIGHT_VISION_INFUSION_CORE, 1);
        // Night vision goes on first and water breathing second; the FIRST and LAST cases below
        // depend on this order.
        return Game.infused(player, helmet, LoxyCraftItems.WATER_BREATHING_INFUSION_CORE, 1);
    }

    private static List<String> extract(String mode) {
        // A null mode stands for extraction switched off, not for a mode name.
        Game.config(mode == null ? "{\"infusionManagement\": {\"allowExtraction\": false}}"
                : "{\"infusionManagement\": {\"extractMode\": \"" + mode + "\"}}");
        class_3222 player = Game.newPlayer();
        class_1706 anvil = Game.anvil(player, doublyInfusedHelmet(player), new class_1799(LoxyCraftItems.INFUSION_EXTRACTOR));
        class_1799 output = anvil.method_7611(2).method_7677();
        // An empty result becomes null, which keeps a disabled extractor apart from an extraction
        // that leaves an empty id list.
        return output.method_7960() ? null : LoxyCraftNetherStarInfusions.getInfusionIds(output);
    }

    @Test
    void theExtractorRemovesInfusionsForItsCostAndIsUsedUp() {
        class_3222 player = Game.newPlayer();
        player.field_7520 = 25;
        class_1706 anvil = Game.anvil(player, doublyInfusedHelmet(player), new class_1799(LoxyCraftItems.INFUSION_EXTRACTOR, 3));

        // With two infusions present the asserted cost is 20, so the 25 levels set above drop to
        // the 5 checked after the take.
        assertEquals(20, anvil.method_17369());
        class_1799 taken = Game.takeOutput(anvil, player);
        assertTrue(taken.method_31574(class_1802.field_22027));
        assertEquals(List.of(), LoxyCraftNetherStarInfusions.getInfusionIds(taken));
        assertEquals(5, player.field_7520);
        // One extractor of the stack of 3 is spent, leaving 2 in slot 1.
        assertEquals(2, anvil.method_7611(1).method_7677().method_7947());
    }

    @Test
    void theModeChoosesWhichInfusionsLeaveAndDisablingStopsIt() {
        assertEquals(List.of(), extract("ALL"));
        // FIRST removes night_vision, the earlier infusion, and LAST removes water_breathing, the
        // later one.
        assertEquals(List.of("water_breathing"), extract("FIRST"));
        assertEquals(List.of("night_vision"), extract("LAST"));
        assertEquals(null, extract(null));
    }

    @Test
    void anUninfusedItemGivesNothingToExtract() {
        class_3222 player = Game.newPlayer();
        class_1706 anvil = Game.anvil(player, new class_1799(class_1802.field_22027), new class_1799(LoxyCraftItems.INFUSION_EXTRACTOR));
        assertTrue(anvil.method_7611(2).method_7677().method_7960());
    }
}
