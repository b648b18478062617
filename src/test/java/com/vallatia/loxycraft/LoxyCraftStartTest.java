/*
 * Checks, after Game.server(), that the mod's blocks and items sit under the loxycraft namespace
 * of the class_7923 registries and nowhere else. It also checks that the ids loxycraft,
 * enchantment_recycler and equipment_recycling resolve to the mod's own fields, that the server
 * holds a recipe of the mod's class, and that there are two key bindings. Namespace counts make
 * any extra or missing registration fail. assertSame makes an equal but separate instance fail.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_7923;
import net.minecraft.class_8786;

import org.junit.jupiter.api.Test;

/** Jobs 1 and 3: the loader's start registers every block, item and the rest under loxycraft:. */
class LoxyCraftStartTest {
    /**
     * Paths of the six named blocks, in the same order as the block list in the second test,
     * because the loop there pairs the two lists by index.
     */
    private static final List<String> NAMED_BLOCKS = List.of("nether_star_block", "netherite_scrap_block",
            "ender_pearl_block", "blaze_rod_block", "echo_shard_block", "enchantment_recycler");

    private static class_2960 id(String path) {
        return class_2960.method_60655("loxycraft", path);
    }

    /**
     * Counts every id in the registry whose namespace is loxycraft, so anything the mod registers
     * beyond what the test expects raises the count and fails the assertion.
     */
    private static long countInNamespace(class_2378<?> registry) {
        return registry.method_10235().stream().filter(id -> id.method_12836().equals("loxycraft")).count();
    }

    @Test
    void startRegistersEveryBlockWithItsItemAndTheRestOfTheMod() {
        Game.server();
        // Flattens the seven compressed-block lists into one list, keeping list order.
        List<class_2248> compressed = Stream.of(LoxyCraftCompressedBlocks.COMPRESSED_BLOCKS, LoxyCraftCompressedRockBlocks.BLOCKS,
                LoxyCraftCompressedNetherBlocks.BLOCKS, LoxyCraftCompressedRockExtraBlocks.BLOCKS, LoxyCraftCompressedNetherStarBlocks.BLOCKS,
                LoxyCraftCompressedCoreBlocks.BLOCKS, LoxyCraftCompressedUtilityBlocks.BLOCKS).flatMap(List::stream).toList();
        assertEquals(405, compressed.size());
        for (class_2248 block : compressed) {
            class_2960 blockId = class_7923.field_41175.method_10221(block);
            assertEquals("loxycraft", blockId.method_12836());
            // The item registered under the block's own id must be a class_1747 whose method_7711
            // is this very block; an item of any other type fails with a ClassCastException.
            assertSame(block, ((class_1747) class_7923.field_41178.method_10223(blockId)).method_7711());
        }
        // 411 blocks: 405 compressed plus the six named ones.
        assertEquals(405 + 6, countInNamespace(class_7923.field_41175));
        // 430 items: one block item for each of the 411 blocks plus 19 items without a block, the
        // same total the tab test expects.
        assertEquals(405 + 6 + 19, countInNamespace(class_7923.field_41178));

        assertSame(LoxyCraftItemGroups.LOXYCRAFT_GROUP, class_7923.field_44687.method_10223(id("loxycraft")));
        assertSame(LoxyCraftScreenHandlers.ENCHANTMENT_RECYCLER, class_7923.field_41187.method_10223(id("enchantment_recycler")));
        assertSame(LoxyCraftRecipes.EQUIPMENT_RECYCLING, class_7923.field_41189.method_10223(id("equipment_recycling")));
        // Searches the running server's recipes for the id; orElseThrow fails the test when there
        // is no such entry, and the value found must be of the recipe class.
        assertInstanceOf(EquipmentRecyclingCraftingRecipe.class, Game.server().method_3772().method_8126().stream()
                .filter(entry -> entry.id().equals(id("equipment_recycling"))).findFirst().map(class_8786::value).orElseThrow());
        // Compares method_1431 of each entry in KeyBindingHelper.REGISTERED, so both the two keys
        // and the order they were registered in are fixed.
        assertEquals(List.of("key.loxycraft.item_attractor.toggle", "key.loxycraft.item_attractor.other_players"),
                KeyBindingHelper.REGISTERED.stream().map(class_304::method_1431).toList());
    }

    @Test
    void theSixNamedBlocksAndNineteenItemsAnswerToTheirIds() {
        Game.server();
        List<class_2248> blocks = List.of(LoxyCraftBlocks.NETHER_STAR_BLOCK, LoxyCraftBlocks.NETHERITE_SCRAP_BLOCK, LoxyCraftBlocks.ENDER_PEARL_BLOCK,
                LoxyCraftBlocks.BLAZE_ROD_BLOCK, LoxyCraftBlocks.ECHO_SHARD_BLOCK, LoxyCraftBlocks.ENCHANTMENT_RECYCLER);
        for (int index = 0; index < NAMED_BLOCKS.size(); index++) {
            assertSame(blocks.get(index), class_7923.field_41175.method_10223(id(NAMED_BLOCKS.get(index))));
            // Same check as in the first test: the item under the block's id must be a class_1747
            // wrapping this block.
            assertSame(blocks.get(index), ((class_1747) class_7923.field_41178.method_10223(id(NAMED_BLOCKS.get(index)))).method_7711());
        }

        List<class_1792> items = Stream.concat(Stream.of(LoxyCraftItems.NETHER_STAR_BLOCK_CORE, LoxyCraftItems.INFUSION_EXTRACTOR,
                LoxyCraftItems.EQUIPMENT_RECYCLING_CORE, LoxyCraftItems.ITEM_ATTRACTOR, LoxyCraftItems.ENHANCED_ITEM_ATTRACTOR,
                LoxyCraftItems.ASCENDED_ITEM_ATTRACTOR, LoxyCraftItems.ULTIMATE_ITEM_ATTRACTOR), LoxyCraftItems.INFUSION_CORES.stream()).toList();
        // Set.copyOf drops duplicates, so a size of 19 shows that the seven named items and the
        // infusion cores are all distinct.
        assertEquals(19, Set.copyOf(items).size());
        // Every loxycraft item that is not a class_1747 must be one of these 19, and each of the
        // 19 must be registered; sets ignore order, which the tab test checks instead.
        assertEquals(Set.copyOf(items), class_7923.field_41178.method_10235().stream().filter(itemId -> itemId.method_12836().equals("loxycraft"))
                .map(class_7923.field_41178::method_10223).filter(item -> !(item instanceof class_1747)).collect(Collectors.toSet()));
    }
}
