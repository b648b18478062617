/*
 * Exercises infusion cores at the anvil: Game.anvil places a base and a core, slot 2 holds the
 * offered result, method_17369 gives its level cost, and Game.takeOutput performs the take that
 * charges the player. Game.infused chains such anvil runs, so stacked infusions, level caps,
 * allowed bases, vanilla fallthrough and rewriting of older stack data are checked on real
 * results. Config changes are undone after each test.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1706;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 5: infusion cores at the anvil, through the anvil menu with the mod's mixin applied. */
class LoxyCraftAnvilInfusionTest {
    @AfterEach
    void restoreDefaults() {
        // Several tests below change maxLevel or disable itemUpgrades; null brings the defaults
        // back.
        Game.config(null);
    }

    private static class_1799 output(class_1706 anvil) {
        return anvil.method_7611(2).method_7677();
    }

    private static class_1799 infuse(class_3222 player, class_1799 base, class_1792 core) {
        // Applies the core once and returns the resulting stack, which is empty when the anvil
        // refuses the pair.
        return Game.infused(player, base, core, 1);
    }

    @Test
    void aCoreInfusesNetheriteGearAndTakingItChargesTheLevelsAndOneCore() {
        class_3222 player = Game.newPlayer();
        player.field_7520 = 12;
        class_1706 anvil = Game.anvil(player, new class_1799(class_1802.field_22027), new class_1799(LoxyCraftItems.NIGHT_VISION_INFUSION_CORE, 2));

        assertEquals(List.of("night_vision"), LoxyCraftNetherStarInfusions.getInfusionIds(output(anvil)));
        // One infusion at level 1 costs 10 levels here; 12 minus 10 leaves the 2 asserted after
        // the take.
        assertEquals(10, anvil.method_17369());

        class_1799 taken = Game.takeOutput(anvil, player);
        assertTrue(LoxyCraftNetherStarInfusions.hasInfusion(taken, "night_vision"));
        assertEquals(2, player.field_7520);
        // The take consumes the base from slot 0 but only one core from slot 1, so the stack of 2
        // drops to 1.
        assertTrue(anvil.method_7611(0).method_7677().method_7960());
        assertEquals(1, anvil.method_7611(1).method_7677().method_7947());
    }

    @Test
    void tooFewLevelsRefuseTheTakeAndCreativeTakesForFree() {
        class_3222 player = Game.newPlayer();
        player.field_7520 = 9;
        class_1706 anvil = Game.anvil(player, new class_1799(class_1802.field_22027), new class_1799(LoxyCraftItems.NIGHT_VISION_INFUSION_CORE));

        // Nine levels are one short of the cost of 10, so the take yields nothing and both the
        // result and the core stay in place.
        assertTrue(Game.takeOutput(anvil, player).method_7960());
        assertFalse(output(anvil).method_7960());
        assertFalse(anvil.method_7611(1).method_7677().method_7960());

        // With field_7477 set, the take succeeds while the level count stays at 9, which the test
        // name ties to creative mode.
        player.method_31549().field_7477 = true;
        assertTrue(LoxyCraftNetherStarInfusions.hasInfusion(Game.takeOutput(anvil, player)));
        assertEquals(9, player.field_7520);
    }

    @Test
    void theSameCoreRaisesALevelableInfusionUpToTheConfiguredMaximum() {
        // maxLevel 3 caps the loop below at three applications of the same core.
        Game.config("{\"infusionLevels\": {\"maxLevel\": 3}}");
        class_3222 player = Game.newPlayer();
        class_1799 leggings = new class_1799(class_1802.field_22029);
        for (int level = 1; level <= 3; level++) {
            class_1706 anvil = Game.anvil(player, leggings, new class_1799(LoxyCraftItems.SPEED_INFUSION_CORE));
            leggings = output(anvil);
            assertEquals(level, LoxyCraftNetherStarInfusions.getInfusionLevel(leggings, "speed"));
            // The cost grows with the level reached: 10, 20 and 30 for levels 1, 2 and 3.
            assertEquals(10 * level, anvil.method_17369());
        }

        class_1706 refused = Game.anvil(player, leggings, new class_1799(LoxyCraftItems.SPEED_INFUSION_CORE));
        assertTrue(output(refused).method_7960());
        // A fourth core on a level 3 item offers no result and reports a cost of 0.
        assertEquals(0, refused.method_17369());
        class_1799 helmet = infuse(player, new class_1799(class_1802.field_22027), LoxyCraftItems.NIGHT_VISION_INFUSION_CORE);
        // Night vision cannot be applied twice, unlike speed above, so the second core yields an
        // empty stack.
        assertTrue(infuse(player, helmet, LoxyCraftItems.NIGHT_VISION_INFUSION_CORE).method_7960());
    }

    @Test
    void aSecondInfusionNeedsTheBaseListAndTheRightBase() {
        class_3222 player = Game.newPlayer();
        class_1799 helmet = infuse(player, new class_1799(class_1802.field_22027), LoxyCraftItems.NIGHT_VISION_INFUSION_CORE);
        // Two infusions on the helmet are listed in the order they were applied.
        assertEquals(List.of("night_vision", "water_breathing"),
                LoxyCraftNetherStarInfusions.getInfusionIds(infuse(player, helmet, LoxyCraftItems.WATER_BREATHING_INFUSION_CORE)));

        class_1799 elytra = infuse(player, new class_1799(class_1802.field_8833), LoxyCraftItems.FLIGHT_INFUSION_CORE);
        elytra = infuse(player, elytra, LoxyCraftItems.FIRE_RESISTANCE_INFUSION_CORE);
        // Here the listed order differs from the application order: resistance, applied last,
        // comes first and creative_flight, applied first, comes last.
        assertEquals(List.of("resistance", "fire_resistance", "creative_flight"),
                LoxyCraftNetherStarInfusions.getInfusionIds(infuse(player, elytra, LoxyCraftItems.RESISTANCE_INFUSION_CORE)));

        class_1799 chestplate = infuse(player, new class_1799(class_1802.field_22028), LoxyCraftItems.RESISTANCE_INFUSION_CORE);
        // A chestplate holding resistance refuses speed, and field_8058 refuses resistance even as
        // a first infusion.
        assertTrue(infuse(player, chestplate, LoxyCraftItems.SPEED_INFUSION_CORE).method_7960());
        assertTrue(infuse(player, new class_1799(class_1802.field_8058), LoxyCraftItems.RESISTANCE_INFUSION_CORE).method_7960());
    }

    @Test
    void theUnbreakableCoreMakesDamageableGearUnbreakableOnce() {
        class_3222 player = Game.newPlayer();
        class_1706 anvil = Game.anvil(player, new class_1799(class_1802.field_8802), new class_1799(LoxyCraftItems.UNBREAKABLE_INFUSION_CORE));
        class_1799 sword = output(anvil);

        assertTrue(LoxyCraftNetherStarInfusions.hasLoxyCraftUnbreakable(sword));
        assertTrue(sword.method_57824(class_9334.field_49630).showInTooltip());
        // After the core, method_7963 returns false for the sword, and the tooltip flag on
        // field_49630 is set.
        assertFalse(sword.method_7963());
        assertEquals(10, anvil.method_17369());
        assertTrue(infuse(player, sword, LoxyCraftItems.UNBREAKABLE_INFUSION_CORE).method_7960());
        // A second unbreakable core on the same sword, or one on field_8477, offers no result.
        assertTrue(infuse(player, new class_1799(class_1802.field_8477), LoxyCraftItems.UNBREAKABLE_INFUSION_CORE).method_7960());
    }

    @Test
    void pairsTheModDoesNotHandleAreLeftToTheVanillaAnvil() {
        class_3222 player = Game.newPlayer();
        class_1706 anvil = Game.anvil(player, new class_1799(class_1802.field_22027), new class_1799(class_1802.field_8477));
        // The mod leaves this pair alone and the vanilla anvil offers nothing for it, so no cost
        // is shown.
        assertTrue(output(anvil).method_7960());
        assertEquals(0, anvil.method_17369());

        player.field_7520 = 5;
        class_1799 sword = infuse(player, new class_1799(class_1802.field_22022), LoxyCraftItems.STRENGTH_INFUSION_CORE);
        sword.method_7974(1500);
        class_1706 repair = Game.anvil(player, sword, new class_1799(class_1802.field_22020, 5));
        class_1799 repaired = Game.takeOutput(repair, player);
        assertEquals(0, repaired.method_7919());
        assertTrue(LoxyCraftNetherStarInfusions.hasInfusion(repaired, "strength"));
        // Repairing 1500 damage uses 3 of the 5 field_22020 items and costs 3 levels (5 to 2),
        // while the strength infusion survives the repair.
        assertEquals(2, repair.method_7611(1).method_7677().method_7947());
        assertEquals(2, player.field_7520);

        // With itemUpgrades disabled, a core that worked earlier in this test no longer produces a
        // result.
        Game.config("{\"itemUpgrades\": {\"enabled\": false}}");
        assertTrue(infuse(player, new class_1799(class_1802.field_22027), LoxyCraftItems.NIGHT_VISION_INFUSION_CORE).method_7960());
    }

    @Test
    void legacyInfusionDataIsReadAndMigratedOnTheNextWrite() {
        class_3222 player = Game.newPlayer();
        class_2487 legacy = new class_2487();
        legacy.method_10582(LoxyCraftNetherStarInfusions.INFUSION_KEY, "speed");
        // Builds custom data in the older single-infusion layout: one id under INFUSION_KEY and
        // its level under INFUSION_LEVEL_KEY.
        legacy.method_10569(LoxyCraftNetherStarInfusions.INFUSION_LEVEL_KEY, 2);
        class_1799 leggings = new class_1799(class_1802.field_22029);
        leggings.method_57379(class_9334.field_49628, class_9279.method_57456(legacy));
        // The older layout is read as is, without any write, giving level 2 for speed.
        assertEquals(2, LoxyCraftNetherStarInfusions.getInfusionLevel(leggings, "speed"));

        class_2487 migrated = infuse(player, leggings, LoxyCraftItems.SPEED_INFUSION_CORE).method_57824(class_9334.field_49628).method_57461();
        // Writing through the anvil moves the data into the INFUSIONS_KEY compound, where speed is
        // now 3, and drops both older keys.
        assertEquals(3, migrated.method_10562(LoxyCraftNetherStarInfusions.INFUSIONS_KEY).method_10550("speed"));
        assertFalse(migrated.method_10545(LoxyCraftNetherStarInfusions.INFUSION_KEY));
        assertFalse(migrated.method_10545(LoxyCraftNetherStarInfusions.INFUSION_LEVEL_KEY));
    }
}
