/*
 * Equips infused items on a test player, advances the server and checks the status effects and
 * flight state that follow. Game.infused builds each piece through anvil runs, and
 * Game.tickUntilMultipleOf or a single server tick drives the per-tick handling. The tests also
 * check that flight the mod did not grant is left as it was.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1294;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

/** Job 7: infusion effects while the server ticks, and creative flight from the chest. */
class LoxyCraftInfusionEffectsTest {
    private static class_1799 infused(class_3222 player, class_1792 base, class_1792 core, int times) {
        // Wraps the base item in a fresh stack and applies the same core the given number of
        // times.
        return Game.infused(player, new class_1799(base), core, times);
    }

    @Test
    void effectsComeFromTheirOwnSlotWithTheLevelAsAmplifier() {
        class_3222 player = Game.newPlayer();
        player.method_5673(class_1304.field_6172, infused(player, class_1802.field_22029, LoxyCraftItems.SPEED_INFUSION_CORE, 3));
        player.method_5673(class_1304.field_6169, infused(player, class_1802.field_22027, LoxyCraftItems.NIGHT_VISION_INFUSION_CORE, 1));
        player.method_5673(class_1304.field_6173, infused(player, class_1802.field_22022, LoxyCraftItems.STRENGTH_INFUSION_CORE, 2));
        // Speed level 1 in field_6166 sits beside speed level 3 in field_6172; the assertion below
        // expects amplifier 2.
        player.method_5673(class_1304.field_6166, infused(player, class_1802.field_22029, LoxyCraftItems.SPEED_INFUSION_CORE, 1));
        player.method_5673(class_1304.field_6171, infused(player, class_1802.field_22024, LoxyCraftItems.HASTE_INFUSION_CORE, 1));

        // Ticks until the tick count is a multiple of 40, so the effect pass has run at least once
        // before the checks.
        Game.tickUntilMultipleOf(40);

        // Amplifier is the infusion level minus one: speed level 3 gives 2, night vision level 1
        // gives 0 and strength level 2 gives 1.
        assertEquals(2, player.method_6112(class_1294.field_5904).method_5578());
        assertEquals(0, player.method_6112(class_1294.field_5925).method_5578());
        assertEquals(1, player.method_6112(class_1294.field_5910).method_5578());
        // Strength is applied with a duration of 260 ticks.
        assertEquals(260, player.method_6112(class_1294.field_5910).method_5584());
        // Haste on field_22024 in field_6171 gives no effect.
        assertNull(player.method_6112(class_1294.field_5917));
    }

    @Test
    void creativeFlightOnTheChestGivesFlightCancelsFallDamageAndLeavesWithIt() {
        class_3222 player = Game.newPlayer();
        player.method_5673(class_1304.field_6174, infused(player, class_1802.field_22028, LoxyCraftItems.FLIGHT_INFUSION_CORE, 1));
        // A fall distance of 12 is set before the tick so the reset to 0 below is visible.
        player.field_6017 = 12.0F;
        Game.server().tick();

        assertTrue(player.method_31549().field_7478);
        assertEquals(0.0F, player.field_6017);
        // Damage of type field_42345, which the test name calls fall damage, is refused while the
        // chest piece is worn.
        assertFalse(player.method_5643(new class_1282(class_8111.field_42345), 6.0F));
        assertTrue(player.method_5643(new class_1282(class_5321.method_29181(class_2960.method_60654("damage_type"), class_2960.method_60654("generic"))), 6.0F));
        // Generic damage still applies: 6 points leave 14 health.
        assertEquals(14.0F, player.method_6032());

        // field_7479 is set before the chest piece is removed, so the next tick must clear it
        // along with field_7478.
        player.method_31549().field_7479 = true;
        player.method_5673(class_1304.field_6174, class_1799.field_8037);
        Game.server().tick();
        assertFalse(player.method_31549().field_7478);
        assertFalse(player.method_31549().field_7479);
        // Without the infused chest piece, field_42345 damage hurts again.
        assertTrue(player.method_5643(new class_1282(class_8111.field_42345), 6.0F));
    }

    @Test
    void flightTheModDidNotGiveIsLeftAlone() {
        class_3222 player = Game.newPlayer();
        player.method_31549().field_7478 = true;
        Game.server().tick();
        // field_7478 set directly, without any infused item, survives a tick.
        assertTrue(player.method_31549().field_7478);

        player.method_31549().field_7477 = true;
        player.method_5673(class_1304.field_6174, infused(player, class_1802.field_8833, LoxyCraftItems.FLIGHT_INFUSION_CORE, 1));
        Game.server().tick();
        player.method_5673(class_1304.field_6174, class_1799.field_8037);
        Game.server().tick();
        // With field_7477 set, removing the flight chest piece leaves field_7478 true.
        assertTrue(player.method_31549().field_7478);
    }
}
