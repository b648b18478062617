/*
 * Builds crafting grids on the running server and checks the equipment recycling recipe through
 * them. result() reads the output for the grid as it stands, and craft() takes it and uses up the
 * inputs. The config tests write loxycraft.json through Game.config.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.CraftingGrid;

/** Job 8: equipment recycling in the crafting grid, its refusals and the wear steps. */
class EquipmentRecyclingCraftingRecipeTest {
    @AfterEach
    void restoreDefaults() {
        // Deleting the file and reloading restores the defaults, so later tests never see settings
        // an earlier test wrote.
        Game.config(null);
    }

    private static CraftingGrid grid(class_1799... stacks) {
        CraftingGrid grid = new CraftingGrid(Game.server());
        for (int slot = 0; slot < stacks.length; slot++) {
            // Stacks go to indices 0, 4, 8 and so on, four apart, in the order given.
            grid.set(slot * 4, stacks[slot]);
        }
        return grid;
    }

    private static class_1799 core() {
        return new class_1799(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE);
    }

    /** What the gear gives back with this much of its durability left, in hundredths. */
    private static int returned(class_1792 gear, int percentLeft) {
        class_1799 stack = new class_1799(gear);
        // Damage is max - max * percent / 100, so the durability left is max * percent / 100
        // rounded down. With a max of 100 at 25 percent, that is damage 75 and 25 left.
        stack.method_7974(stack.method_7936() - stack.method_7936() * percentLeft / 100);
        return grid(stack, core()).result().method_7947();
    }

    @Test
    void wornDiamondGearAndNetheriteGearCraftIntoTheirMaterial() {
        class_1799 chestplate = new class_1799(class_1802.field_8058);
        // Sixty percent worn leaves 40 percent, which is within the quarter that gives 3 diamonds.
        chestplate.method_7974(chestplate.method_7936() * 60 / 100);
        CraftingGrid grid = grid(chestplate, core());

        class_1799 diamonds = grid.craft();
        assertTrue(diamonds.method_31574(class_1802.field_8477));
        assertEquals(3, diamonds.method_7947());
        // Crafting uses up both the gear and the core.
        assertTrue(grid.get(0).method_7960());
        assertTrue(grid.get(4).method_7960());

        // Unworn netherite gear gives 3 scrap.
        class_1799 scrap = grid(new class_1799(class_1802.field_22022), core()).result();
        assertTrue(scrap.method_31574(class_1802.field_22021));
        assertEquals(3, scrap.method_7947());
    }

    @Test
    void anythingButOneGearPieceBesideOneCoreMatchesNothing() {
        // A material that is not gear gives nothing, even beside a core.
        assertTrue(grid(new class_1799(class_1802.field_8477), core()).result().method_7960());
        assertTrue(grid(core()).result().method_7960());
        // A second core makes three stacks, so the two-stack rule rejects the grid.
        assertTrue(grid(new class_1799(class_1802.field_8058), core(), core()).result().method_7960());
        // Two stacks without a core also give nothing.
        assertTrue(grid(new class_1799(class_1802.field_8058), new class_1799(class_1802.field_8477)).result().method_7960());
    }

    @Test
    void enchantedInfusedAndUnbreakableGearIsRefusedAsTheConfigSays() {
        assertTrue(grid(Game.enchanted(class_1802.field_8802, "sharpness", 2), core()).result().method_7960());
        // A curse alone does not count as a normal enchantment, so this sword is still recycled.
        assertEquals(1, grid(Game.enchanted(class_1802.field_8802, "binding_curse", 1), core()).result().method_7947());
        class_1799 infused = Game.infused(Game.newPlayer(), new class_1799(class_1802.field_22022), LoxyCraftItems.STRENGTH_INFUSION_CORE, 1);
        assertTrue(grid(infused, core()).result().method_7960());
        class_1799 unbreakable = Game.infused(Game.newPlayer(), new class_1799(class_1802.field_8802), LoxyCraftItems.UNBREAKABLE_INFUSION_CORE, 1);
        assertTrue(grid(unbreakable, core()).result().method_7960());

        // Allowing all three kinds lets each refused item through.
        Game.config("{\"equipmentRecycling\": {\"allowNormalEnchantments\": true, \"allowInfusedItems\": true, \"allowUnbreakableItems\": true}}");
        assertEquals(1, grid(Game.enchanted(class_1802.field_8802, "sharpness", 2), core()).result().method_7947());
        assertEquals(3, grid(infused, core()).result().method_7947());
        assertEquals(1, grid(unbreakable, core()).result().method_7947());

        // With recycling disabled, even plain worn gear gives nothing.
        Game.config("{\"equipmentRecycling\": {\"enabled\": false}}");
        assertTrue(grid(new class_1799(class_1802.field_8058), core()).result().method_7960());
    }

    @Test
    void wearTakesOneMoreAwayEachQuarterOfDurabilityLost() {
        // Full durability gives 6, and each quarter lost takes one away: 75 gives 5, 50 gives 4
        // and 25 gives 3. At 24 the durability falls below the 25 percent step and gives 2, and
        // with none left it gives 0.
        assertEquals(6, returned(class_1802.field_8058, 100));
        assertEquals(5, returned(class_1802.field_8058, 75));
        assertEquals(4, returned(class_1802.field_8058, 50));
        assertEquals(3, returned(class_1802.field_8058, 25));
        assertEquals(2, returned(class_1802.field_8058, 24));
        assertEquals(0, returned(class_1802.field_8058, 0));
        // This other gear item gives nothing even with 30 percent left.
        assertEquals(0, returned(class_1802.field_8377, 30));
    }
}
