/*
 * Looks up the tab registered as loxycraft:loxycraft in class_7923.field_44687, has it build its
 * entries through method_47306, and then checks its icon item, its display name and its entry
 * list. The expected list is put together by hand in tab order. It is then mapped to items so that
 * blocks and items both compare against the items of the tab's stacks.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** Job 4: the creative tab, its icon and its entries in the order of LoxyCraftItemGroups. */
class LoxyCraftItemGroupsTest {
    @Test
    void theTabShowsTheCoreAsIconAndEveryEntryInOrder() {
        Game.server();
        class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655("loxycraft", "loxycraft"));
        tab.method_47306(new class_1761.class_8128(class_7701.field_40182, false));

        assertSame(LoxyCraftItems.NETHER_STAR_BLOCK_CORE, tab.method_7747().method_7909());
        assertEquals("LoxyCraft", tab.method_7737().getString());
        // Copied into an ArrayList because List.of is immutable and the addAll calls below need to
        // grow it; the order of the additions is the order the tab must show.
        List<class_1935> expected = new ArrayList<>(List.of(LoxyCraftBlocks.NETHER_STAR_BLOCK, LoxyCraftBlocks.NETHERITE_SCRAP_BLOCK,
                LoxyCraftBlocks.ENDER_PEARL_BLOCK, LoxyCraftBlocks.BLAZE_ROD_BLOCK, LoxyCraftBlocks.ECHO_SHARD_BLOCK,
                LoxyCraftBlocks.ENCHANTMENT_RECYCLER, LoxyCraftItems.NETHER_STAR_BLOCK_CORE));
        expected.addAll(LoxyCraftItems.INFUSION_CORES);
        expected.addAll(List.of(LoxyCraftItems.INFUSION_EXTRACTOR, LoxyCraftItems.EQUIPMENT_RECYCLING_CORE, LoxyCraftItems.ITEM_ATTRACTOR,
                LoxyCraftItems.ENHANCED_ITEM_ATTRACTOR, LoxyCraftItems.ASCENDED_ITEM_ATTRACTOR, LoxyCraftItems.ULTIMATE_ITEM_ATTRACTOR));
        expected.addAll(LoxyCraftCompressedBlocks.COMPRESSED_BLOCKS);
        expected.addAll(LoxyCraftCompressedRockBlocks.BLOCKS);
        expected.addAll(LoxyCraftCompressedNetherBlocks.BLOCKS);
        expected.addAll(LoxyCraftCompressedRockExtraBlocks.BLOCKS);
        expected.addAll(LoxyCraftCompressedNetherStarBlocks.BLOCKS);
        expected.addAll(LoxyCraftCompressedCoreBlocks.BLOCKS);
        expected.addAll(LoxyCraftCompressedUtilityBlocks.BLOCKS);

        // Blocks and items are both class_1935 here, so each is turned into its item to match what
        // method_7909 gives for the tab's stacks.
        List<class_1792> expectedItems = expected.stream().map(class_1935::method_8389).toList();
        // Checks the size before the order: 7 named entries, 6 further items and 405 compressed
        // blocks leave 12 for INFUSION_CORES to make 430.
        assertEquals(430, expectedItems.size());
        // List equality checks both order and length, so a missing, extra or moved entry fails
        // here.
        assertEquals(expectedItems, tab.method_47313().stream().map(class_1799::method_7909).toList());
    }
}
