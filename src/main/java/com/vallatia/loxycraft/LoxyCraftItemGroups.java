/*
 * Creates and registers one creative inventory group for the mod, listing its blocks and items in
 * a fixed order. The group is built once, in the static initializer of its only field, through the
 * Fabric item group builder, and is stored under the id loxycraft:loxycraft. The entries callback
 * does not copy anything when the group is built. It reads the core list and the compressed block
 * lists each time it runs, so whatever those lists hold at that moment is what appears.
 */
package com.vallatia.loxycraft;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class LoxyCraftItemGroups {

    /**
     * The group is built and registered as soon as this class is initialized. Because the
     * initializer names NETHER_STAR_BLOCK_CORE and the entry lists, it also forces the item and
     * compressed block classes to initialize first.
     */
    public static final class_1761 LOXYCRAFT_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655(LoxyCraftMod.MOD_ID, "loxycraft"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(LoxyCraftItems.NETHER_STAR_BLOCK_CORE))
                    .method_47321(class_2561.method_43471("itemGroup.loxycraft.loxycraft"))
                    .method_47317((context, entries) -> {
                        // Entries appear in the order they are added. The block singletons come
                        // first, then the nether star core, the infusion cores, the tools and
                        // attractors, and finally every compressed block family.
                        entries.method_45421(LoxyCraftBlocks.NETHER_STAR_BLOCK);
                        entries.method_45421(LoxyCraftBlocks.NETHERITE_SCRAP_BLOCK);
                        entries.method_45421(LoxyCraftBlocks.ENDER_PEARL_BLOCK);
                        entries.method_45421(LoxyCraftBlocks.BLAZE_ROD_BLOCK);
                        entries.method_45421(LoxyCraftBlocks.ECHO_SHARD_BLOCK);
                        entries.method_45421(LoxyCraftBlocks.ENCHANTMENT_RECYCLER);
                        entries.method_45421(LoxyCraftItems.NETHER_STAR_BLOCK_CORE);
                        // This loop adds the infusion cores in the order LoxyCraftItems registered
                        // them. UNBREAKABLE_INFUSION_CORE is first and LUCK_INFUSION_CORE is last,
                        // so adding a core elsewhere changes its position here automatically.
                        for (class_1792 core : LoxyCraftItems.INFUSION_CORES) {
                            entries.method_45421(core);
                        }
                        entries.method_45421(LoxyCraftItems.INFUSION_EXTRACTOR);
                        entries.method_45421(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE);
                        entries.method_45421(LoxyCraftItems.ITEM_ATTRACTOR);
                        entries.method_45421(LoxyCraftItems.ENHANCED_ITEM_ATTRACTOR);
                        entries.method_45421(LoxyCraftItems.ASCENDED_ITEM_ATTRACTOR);
                        entries.method_45421(LoxyCraftItems.ULTIMATE_ITEM_ATTRACTOR);
                        // Each compressed family is added as a whole block, one family after
                        // another. Reordering these loops reorders how the families appear in the
                        // group.
                        for (class_2248 block : LoxyCraftCompressedBlocks.COMPRESSED_BLOCKS) {
                            entries.method_45421(block);
                        }
                        for (class_2248 block : LoxyCraftCompressedRockBlocks.BLOCKS) {
                            entries.method_45421(block);
                        }
                        for (class_2248 block : LoxyCraftCompressedNetherBlocks.BLOCKS) {
                            entries.method_45421(block);
                        }
                        for (class_2248 block : LoxyCraftCompressedRockExtraBlocks.BLOCKS) {
                            entries.method_45421(block);
                        }
                        for (class_2248 block : LoxyCraftCompressedNetherStarBlocks.BLOCKS) {
                            entries.method_45421(block);
                        }
                        for (class_2248 block : LoxyCraftCompressedCoreBlocks.BLOCKS) {
                            entries.method_45421(block);
                        }
                        for (class_2248 block : LoxyCraftCompressedUtilityBlocks.BLOCKS) {
                            entries.method_45421(block);
                        }
                    })
                    .method_47324()
    );

    /**
     * The method is deliberately empty. Calling it only triggers this class's static
     * initialization, and that is what performs the registration above.
     */
    public static void register() {}

    private LoxyCraftItemGroups() {
    }
}
