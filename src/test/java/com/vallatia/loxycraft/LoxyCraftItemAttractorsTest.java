/*
 * Spawns dropped items around a player who carries item attractors and ticks the server until a
 * multiple of 5, the detection interval shown in the config test, so one scan runs. The tests
 * check instant pickup within range, the trimmed box corners, a full inventory, ownership of other
 * players' items, the sneak-use toggle, trinket slots choosing the best tier, and the tooltip and
 * bar. The config is reset after each test.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.emi.trinkets.api.TrinketsApi;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 10: item attractors pulling or picking up dropped items while the server ticks. */
class LoxyCraftItemAttractorsTest {
    @AfterEach
    void restoreDefaults() {
        Game.config(null);
    }

    private static class_3222 playerWithAttractor() {
        class_3222 player = Game.newPlayer();
        // The plain ITEM_ATTRACTOR in slot 0, whose tooltip below gives a range of 8 blocks.
        player.method_31548().method_5447(0, new class_1799(LoxyCraftItems.ITEM_ATTRACTOR));
        return player;
    }

    private static class_1542 drop(class_3222 player, double x, double z, class_1799 stack) {
        class_3218 world = player.method_51469();
        // Items spawn at y 0, so only x and z set their distance from the player.
        class_1542 item = new class_1542(world, x, 0.0D, z, stack);
        world.method_8649(item);
        return item;
    }

    private static int count(class_3222 player, class_1792 item) {
        // Sums counts over field_7547 only, so the total covers matching stacks in those slots.
        return player.method_31548().field_7547.stream().filter(stack -> stack.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }

    @Test
    void itemsInRangeArePickedUpAtOnceAndTheBoxCornersAreTrimmed() {
        class_3222 player = playerWithAttractor();
        class_1542 near = drop(player, 7.0D, 0.0D, new class_1799(class_1802.field_8477, 5));
        // At (6, 6) the item is within 8 on each axis but about 8.5 blocks away, so it falls in a
        // trimmed corner and stays.
        class_1542 corner = drop(player, 6.0D, 6.0D, new class_1799(class_1802.field_8477, 1));
        class_1542 far = drop(player, 9.0D, 0.0D, new class_1799(class_1802.field_8477, 1));
        class_1542 dropped = player.method_7328(new class_1799(class_1802.field_8529), false);

        Game.tickUntilMultipleOf(5);

        assertEquals(5, count(player, class_1802.field_8477));
        assertFalse(near.method_5805());
        assertTrue(corner.method_5805());
        assertTrue(far.method_5805());
        assertTrue(dropped.method_5805());
        // The player's own drop is not taken, and its field_7202 is still 40.
        assertEquals(40, dropped.field_7202);
    }

    @Test
    void aFullInventoryLeavesTheRestOnTheGround() {
        class_3222 player = playerWithAttractor();
        for (int slot = 1; slot < 36; slot++) {
            player.method_31548().method_5447(slot, new class_1799(class_1802.field_8529, 64));
        }
        // Slot 35 holds 62 of field_8477, so only 2 of the dropped 5 fit and every other slot is
        // full.
        player.method_31548().method_5447(35, new class_1799(class_1802.field_8477, 62));
        class_1542 item = drop(player, 2.0D, 0.0D, new class_1799(class_1802.field_8477, 5));

        Game.tickUntilMultipleOf(5);

        assertEquals(64, player.method_31548().method_5438(35).method_7947());
        assertTrue(item.method_5805());
        // The 3 that did not fit stay in the ground entity.
        assertEquals(3, item.method_6983().method_7947());
    }

    @Test
    void otherPlayersItemsAreTakenOnlyWhenAllowed() {
        class_3222 player = playerWithAttractor();
        class_3222 other = Game.server().addPlayer("Autre");
        class_1542 theirs = drop(player, 3.0D, 0.0D, new class_1799(class_1802.field_8477));
        // Ownership is set with method_48349: theirs belongs to the other player and mine to the
        // test player.
        theirs.method_48349(other.method_5667());
        class_1542 mine = drop(player, -3.0D, 0.0D, new class_1799(class_1802.field_8529));
        mine.method_48349(player.method_5667());

        Game.tickUntilMultipleOf(5);
        assertTrue(theirs.method_5805());
        // By default the player's own item is taken but the other player's is left.
        assertFalse(mine.method_5805());

        // The toggle returns true here, and the next scan takes the other player's item.
        assertTrue(LoxyCraftItemAttractors.toggleOtherPlayerItems(player));
        Game.tickUntilMultipleOf(5);
        assertFalse(theirs.method_5805());
    }

    @Test
    void sneakUseTurnsInstantPickupOffSoItemsArePulled() {
        class_3222 player = playerWithAttractor();
        class_1799 attractor = player.method_31548().method_5438(0);
        player.method_5660(true);
        // Using the attractor while sneaking turns instant pickup off.
        attractor.method_7909().method_7836(player.method_51469(), player, class_1268.MAIN_HAND);
        assertFalse(LoxyCraftItemAttractors.instantPickupEnabled(attractor));
        class_1542 item = drop(player, 4.0D, 0.0D, new class_1799(class_1802.field_8477));

        Game.tickUntilMultipleOf(5);

        assertTrue(item.method_5805());
        // With instant pickup off, the item at x 4 stays in the world and gets a negative x
        // velocity, toward the player at the origin.
        assertTrue(item.method_18798().field_1352 < 0.0D);
        // The pulled item's field_7202 is 0.
        assertEquals(0, item.field_7202);

        player.method_5660(false);
        attractor.method_7909().method_7836(player.method_51469(), player, class_1268.MAIN_HAND);
        // Using it again without sneaking leaves instant pickup off.
        assertFalse(LoxyCraftItemAttractors.instantPickupEnabled(attractor));
    }

    @Test
    void anAttractorInATrinketSlotWorksAndTheBestTierDecides() {
        class_3222 player = Game.newPlayer();
        TrinketsApi.getTrinketComponent(player).orElseThrow().equip(new class_1799(LoxyCraftItems.ULTIMATE_ITEM_ATTRACTOR));
        player.method_31548().method_5447(0, new class_1799(LoxyCraftItems.ITEM_ATTRACTOR));
        // At 20 blocks the item is beyond the plain attractor's 8, so its pickup shows the
        // trinket's ultimate tier is the one used.
        class_1542 item = drop(player, 20.0D, 0.0D, new class_1799(class_1802.field_8477));

        Game.tickUntilMultipleOf(5);

        assertFalse(item.method_5805());
    }

    @Test
    void theTooltipShowsTheOwnerRangeAndSettingsAndTheBarFollowsTheActiveFlag() {
        class_3222 player = playerWithAttractor();
        class_1799 attractor = player.method_31548().method_5438(0);
        List<class_2561> lines = attractor.method_7950(null, player, class_1836.field_41070);

        assertEquals(List.of("L’aimant préféré de Corvin", "Portée : 8 blocs", "Objets des autres joueurs : Ignorés",
                "Ramassage instantané : Activé"), lines.subList(1, 5).stream().map(class_2561::getString).toList());
        // The owner line carries exactly one formatting, field_1075.
        assertEquals(List.of(class_124.field_1075), ((class_5250) lines.get(1)).formatting());
        assertTrue(attractor.method_7909().method_7886(attractor));
        // While the attractor is active, method_7886 and method_31567 both return true.
        assertTrue(attractor.method_7909().method_31567(attractor));

        // toggleActive switches the carried attractor off, and both bar methods then return false.
        LoxyCraftItemAttractors.toggleActive(player);
        assertFalse(attractor.method_7909().method_7886(attractor));
        assertFalse(attractor.method_7909().method_31567(attractor));
    }
}
