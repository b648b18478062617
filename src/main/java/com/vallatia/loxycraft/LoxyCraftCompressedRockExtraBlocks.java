/*
 * Creates and registers ninety compressed rock blocks, nine tiers for each of ten base materials,
 * along with one block item per block. Each public constant is filled by registerBlock while the
 * class is being initialized, so registration happens as a side effect of the class's first use,
 * for example the empty register() call. registerBlock asks settingsFor for settings chosen by the
 * material string and builds the block. It then registers the block and its item under the same
 * loxycraft id and appends the block to a private list, which is exposed read-only as BLOCKS.
 */
package com.vallatia.loxycraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Holds only static state, and all of its work is done by static field initializers; the private
 * constructor keeps it from being instantiated.
 */
public final class LoxyCraftCompressedRockExtraBlocks {
    private LoxyCraftCompressedRockExtraBlocks() {}

    /**
     * Must stay declared above every constant that calls registerBlock. Static fields are
     * initialized in source order, so if this list came later it would still be null when
     * registerBlock appends to it, and class initialization would fail with a
     * NullPointerException.
     */
    private static final List<class_2248> BLOCKS_INTERNAL = new ArrayList<>();
    /**
     * A read-only view over BLOCKS_INTERNAL, not a copy, so it lists every block registered so far
     * in declaration order, with deepslate X1 first and end stone X9 last; attempts to add or
     * remove through it throw UnsupportedOperationException.
     */
    public static final List<class_2248> BLOCKS = Collections.unmodifiableList(BLOCKS_INTERNAL);

    /**
     * Each constant passes its registry path and a material key. The key only selects settings, so
     * all nine tiers of one material, here deepslate X1 through X9, are built with identical
     * settings and differ only by id.
     */
    public static final class_2248 COMPRESSED_DEEPSLATE_BLOCK_X1 = registerBlock("compressed_deepslate_block_x1", "deepslate");
    public static final class_2248 COMPRESSED_DEEPSLATE_BLOCK_X2 = registerBlock("compressed_deepslate_block_x2", "deepslate");
    public static final class_2248 COMPRESSED_DEEPSLATE_BLOCK_X3 = registerBlock("compressed_deepslate_block_x3", "deepslate");
    public static final class_2248 COMPRESSED_DEEPSLATE_BLOCK_X4 = registerBlock("compressed_deepslate_block_x4", "deepslate");
    public static final class_2248 COMPRESSED_DEEPSLATE_BLOCK_X5 = registerBlock("compressed_deepslate_block_x5", "deepslate");
    public static final class_2248 COMPRESSED_DEEPSLATE_BLOCK_X6 = registerBlock("compressed_deepslate_block_x6", "deepslate");
    public static final class_2248 COMPRESSED_DEEPSLATE_BLOCK_X7 = registerBlock("compressed_deepslate_block_x7", "deepslate");
    public static final class_2248 COMPRESSED_DEEPSLATE_BLOCK_X8 = registerBlock("compressed_deepslate_block_x8", "deepslate");
    public static final class_2248 COMPRESSED_DEEPSLATE_BLOCK_X9 = registerBlock("compressed_deepslate_block_x9", "deepslate");

    public static final class_2248 COMPRESSED_COBBLED_DEEPSLATE_BLOCK_X1 = registerBlock("compressed_cobbled_deepslate_block_x1", "cobbled_deepslate");
    public static final class_2248 COMPRESSED_COBBLED_DEEPSLATE_BLOCK_X2 = registerBlock("compressed_cobbled_deepslate_block_x2", "cobbled_deepslate");
    public static final class_2248 COMPRESSED_COBBLED_DEEPSLATE_BLOCK_X3 = registerBlock("compressed_cobbled_deepslate_block_x3", "cobbled_deepslate");
    public static final class_2248 COMPRESSED_COBBLED_DEEPSLATE_BLOCK_X4 = registerBlock("compressed_cobbled_deepslate_block_x4", "cobbled_deepslate");
    public static final class_2248 COMPRESSED_COBBLED_DEEPSLATE_BLOCK_X5 = registerBlock("compressed_cobbled_deepslate_block_x5", "cobbled_deepslate");
    public static final class_2248 COMPRESSED_COBBLED_DEEPSLATE_BLOCK_X6 = registerBlock("compressed_cobbled_deepslate_block_x6", "cobbled_deepslate");
    public static final class_2248 COMPRESSED_COBBLED_DEEPSLATE_BLOCK_X7 = registerBlock("compressed_cobbled_deepslate_block_x7", "cobbled_deepslate");
    public static final class_2248 COMPRESSED_COBBLED_DEEPSLATE_BLOCK_X8 = registerBlock("compressed_cobbled_deepslate_block_x8", "cobbled_deepslate");
    public static final class_2248 COMPRESSED_COBBLED_DEEPSLATE_BLOCK_X9 = registerBlock("compressed_cobbled_deepslate_block_x9", "cobbled_deepslate");

    public static final class_2248 COMPRESSED_TUFF_BLOCK_X1 = registerBlock("compressed_tuff_block_x1", "tuff");
    public static final class_2248 COMPRESSED_TUFF_BLOCK_X2 = registerBlock("compressed_tuff_block_x2", "tuff");
    public static final class_2248 COMPRESSED_TUFF_BLOCK_X3 = registerBlock("compressed_tuff_block_x3", "tuff");
    public static final class_2248 COMPRESSED_TUFF_BLOCK_X4 = registerBlock("compressed_tuff_block_x4", "tuff");
    public static final class_2248 COMPRESSED_TUFF_BLOCK_X5 = registerBlock("compressed_tuff_block_x5", "tuff");
    public static final class_2248 COMPRESSED_TUFF_BLOCK_X6 = registerBlock("compressed_tuff_block_x6", "tuff");
    public static final class_2248 COMPRESSED_TUFF_BLOCK_X7 = registerBlock("compressed_tuff_block_x7", "tuff");
    public static final class_2248 COMPRESSED_TUFF_BLOCK_X8 = registerBlock("compressed_tuff_block_x8", "tuff");
    public static final class_2248 COMPRESSED_TUFF_BLOCK_X9 = registerBlock("compressed_tuff_block_x9", "tuff");

    public static final class_2248 COMPRESSED_CALCITE_BLOCK_X1 = registerBlock("compressed_calcite_block_x1", "calcite");
    public static final class_2248 COMPRESSED_CALCITE_BLOCK_X2 = registerBlock("compressed_calcite_block_x2", "calcite");
    public static final class_2248 COMPRESSED_CALCITE_BLOCK_X3 = registerBlock("compressed_calcite_block_x3", "calcite");
    public static final class_2248 COMPRESSED_CALCITE_BLOCK_X4 = registerBlock("compressed_calcite_block_x4", "calcite");
    public static final class_2248 COMPRESSED_CALCITE_BLOCK_X5 = registerBlock("compressed_calcite_block_x5", "calcite");
    public static final class_2248 COMPRESSED_CALCITE_BLOCK_X6 = registerBlock("compressed_calcite_block_x6", "calcite");
    public static final class_2248 COMPRESSED_CALCITE_BLOCK_X7 = registerBlock("compressed_calcite_block_x7", "calcite");
    public static final class_2248 COMPRESSED_CALCITE_BLOCK_X8 = registerBlock("compressed_calcite_block_x8", "calcite");
    public static final class_2248 COMPRESSED_CALCITE_BLOCK_X9 = registerBlock("compressed_calcite_block_x9", "calcite");

    public static final class_2248 COMPRESSED_DRIPSTONE_BLOCK_X1 = registerBlock("compressed_dripstone_block_x1", "dripstone");
    public static final class_2248 COMPRESSED_DRIPSTONE_BLOCK_X2 = registerBlock("compressed_dripstone_block_x2", "dripstone");
    public static final class_2248 COMPRESSED_DRIPSTONE_BLOCK_X3 = registerBlock("compressed_dripstone_block_x3", "dripstone");
    public static final class_2248 COMPRESSED_DRIPSTONE_BLOCK_X4 = registerBlock("compressed_dripstone_block_x4", "dripstone");
    public static final class_2248 COMPRESSED_DRIPSTONE_BLOCK_X5 = registerBlock("compressed_dripstone_block_x5", "dripstone");
    public static final class_2248 COMPRESSED_DRIPSTONE_BLOCK_X6 = registerBlock("compressed_dripstone_block_x6", "dripstone");
    public static final class_2248 COMPRESSED_DRIPSTONE_BLOCK_X7 = registerBlock("compressed_dripstone_block_x7", "dripstone");
    public static final class_2248 COMPRESSED_DRIPSTONE_BLOCK_X8 = registerBlock("compressed_dripstone_block_x8", "dripstone");
    public static final class_2248 COMPRESSED_DRIPSTONE_BLOCK_X9 = registerBlock("compressed_dripstone_block_x9", "dripstone");

    /**
     * Netherrack takes its own branch in settingsFor, which uses field_22145 in place of the
     * class_2498 constant shared by the other rocks.
     */
    public static final class_2248 COMPRESSED_NETHERRACK_BLOCK_X1 = registerBlock("compressed_netherrack_block_x1", "netherrack");
    public static final class_2248 COMPRESSED_NETHERRACK_BLOCK_X2 = registerBlock("compressed_netherrack_block_x2", "netherrack");
    public static final class_2248 COMPRESSED_NETHERRACK_BLOCK_X3 = registerBlock("compressed_netherrack_block_x3", "netherrack");
    public static final class_2248 COMPRESSED_NETHERRACK_BLOCK_X4 = registerBlock("compressed_netherrack_block_x4", "netherrack");
    public static final class_2248 COMPRESSED_NETHERRACK_BLOCK_X5 = registerBlock("compressed_netherrack_block_x5", "netherrack");
    public static final class_2248 COMPRESSED_NETHERRACK_BLOCK_X6 = registerBlock("compressed_netherrack_block_x6", "netherrack");
    public static final class_2248 COMPRESSED_NETHERRACK_BLOCK_X7 = registerBlock("compressed_netherrack_block_x7", "netherrack");
    public static final class_2248 COMPRESSED_NETHERRACK_BLOCK_X8 = registerBlock("compressed_netherrack_block_x8", "netherrack");
    public static final class_2248 COMPRESSED_NETHERRACK_BLOCK_X9 = registerBlock("compressed_netherrack_block_x9", "netherrack");

    public static final class_2248 COMPRESSED_BASALT_BLOCK_X1 = registerBlock("compressed_basalt_block_x1", "basalt");
    public static final class_2248 COMPRESSED_BASALT_BLOCK_X2 = registerBlock("compressed_basalt_block_x2", "basalt");
    public static final class_2248 COMPRESSED_BASALT_BLOCK_X3 = registerBlock("compressed_basalt_block_x3", "basalt");
    public static final class_2248 COMPRESSED_BASALT_BLOCK_X4 = registerBlock("compressed_basalt_block_x4", "basalt");
    public static final class_2248 COMPRESSED_BASALT_BLOCK_X5 = registerBlock("compressed_basalt_block_x5", "basalt");
    public static final class_2248 COMPRESSED_BASALT_BLOCK_X6 = registerBlock("compressed_basalt_block_x6", "basalt");
    public static final class_2248 COMPRESSED_BASALT_BLOCK_X7 = registerBlock("compressed_basalt_block_x7", "basalt");
    public static final class_2248 COMPRESSED_BASALT_BLOCK_X8 = registerBlock("compressed_basalt_block_x8", "basalt");
    public static final class_2248 COMPRESSED_BASALT_BLOCK_X9 = registerBlock("compressed_basalt_block_x9", "basalt");

    public static final class_2248 COMPRESSED_BLACKSTONE_BLOCK_X1 = registerBlock("compressed_blackstone_block_x1", "blackstone");
    public static final class_2248 COMPRESSED_BLACKSTONE_BLOCK_X2 = registerBlock("compressed_blackstone_block_x2", "blackstone");
    public static final class_2248 COMPRESSED_BLACKSTONE_BLOCK_X3 = registerBlock("compressed_blackstone_block_x3", "blackstone");
    public static final class_2248 COMPRESSED_BLACKSTONE_BLOCK_X4 = registerBlock("compressed_blackstone_block_x4", "blackstone");
    public static final class_2248 COMPRESSED_BLACKSTONE_BLOCK_X5 = registerBlock("compressed_blackstone_block_x5", "blackstone");
    public static final class_2248 COMPRESSED_BLACKSTONE_BLOCK_X6 = registerBlock("compressed_blackstone_block_x6", "blackstone");
    public static final class_2248 COMPRESSED_BLACKSTONE_BLOCK_X7 = registerBlock("compressed_blackstone_block_x7", "blackstone");
    public static final class_2248 COMPRESSED_BLACKSTONE_BLOCK_X8 = registerBlock("compressed_blackstone_block_x8", "blackstone");
    public static final class_2248 COMPRESSED_BLACKSTONE_BLOCK_X9 = registerBlock("compressed_blackstone_block_x9", "blackstone");

    /**
     * Soul soil also has its own branch: its settings get field_22142 and, unlike the rock group,
     * no method_29292 call.
     */
    public static final class_2248 COMPRESSED_SOUL_SOIL_BLOCK_X1 = registerBlock("compressed_soul_soil_block_x1", "soul_soil");
    public static final class_2248 COMPRESSED_SOUL_SOIL_BLOCK_X2 = registerBlock("compressed_soul_soil_block_x2", "soul_soil");
    public static final class_2248 COMPRESSED_SOUL_SOIL_BLOCK_X3 = registerBlock("compressed_soul_soil_block_x3", "soul_soil");
    public static final class_2248 COMPRESSED_SOUL_SOIL_BLOCK_X4 = registerBlock("compressed_soul_soil_block_x4", "soul_soil");
    public static final class_2248 COMPRESSED_SOUL_SOIL_BLOCK_X5 = registerBlock("compressed_soul_soil_block_x5", "soul_soil");
    public static final class_2248 COMPRESSED_SOUL_SOIL_BLOCK_X6 = registerBlock("compressed_soul_soil_block_x6", "soul_soil");
    public static final class_2248 COMPRESSED_SOUL_SOIL_BLOCK_X7 = registerBlock("compressed_soul_soil_block_x7", "soul_soil");
    public static final class_2248 COMPRESSED_SOUL_SOIL_BLOCK_X8 = registerBlock("compressed_soul_soil_block_x8", "soul_soil");
    public static final class_2248 COMPRESSED_SOUL_SOIL_BLOCK_X9 = registerBlock("compressed_soul_soil_block_x9", "soul_soil");

    /**
     * End stone is the last group, so its X9 block is the final entry in BLOCKS, at index 89 of
     * the 90 entries.
     */
    public static final class_2248 COMPRESSED_END_STONE_BLOCK_X1 = registerBlock("compressed_end_stone_block_x1", "end_stone");
    public static final class_2248 COMPRESSED_END_STONE_BLOCK_X2 = registerBlock("compressed_end_stone_block_x2", "end_stone");
    public static final class_2248 COMPRESSED_END_STONE_BLOCK_X3 = registerBlock("compressed_end_stone_block_x3", "end_stone");
    public static final class_2248 COMPRESSED_END_STONE_BLOCK_X4 = registerBlock("compressed_end_stone_block_x4", "end_stone");
    public static final class_2248 COMPRESSED_END_STONE_BLOCK_X5 = registerBlock("compressed_end_stone_block_x5", "end_stone");
    public static final class_2248 COMPRESSED_END_STONE_BLOCK_X6 = registerBlock("compressed_end_stone_block_x6", "end_stone");
    public static final class_2248 COMPRESSED_END_STONE_BLOCK_X7 = registerBlock("compressed_end_stone_block_x7", "end_stone");
    public static final class_2248 COMPRESSED_END_STONE_BLOCK_X8 = registerBlock("compressed_end_stone_block_x8", "end_stone");
    public static final class_2248 COMPRESSED_END_STONE_BLOCK_X9 = registerBlock("compressed_end_stone_block_x9", "end_stone");

    // Registers the block and its block item under the same id.
    private static class_2248 registerBlock(String path, String material) {
        // Every block shares the loxycraft namespace, so the path alone must be unique; for
        // example, COMPRESSED_TUFF_BLOCK_X3 gets namespace loxycraft and path
        // compressed_tuff_block_x3.
        class_2960 id = class_2960.method_60655("loxycraft", path);

        // A new block instance is made on each call. settingsFor throws a NullPointerException if
        // material is null, because a switch on a null String does so before matching any case.
        class_2248 block = new class_2248(settingsFor(material));

        // The block is registered before the item because the item created on the next line wraps
        // this same block instance.
        class_2378.method_10230(class_7923.field_41175, id, block);
        // The item is built with default item settings and is not stored in this class, so it can
        // only be reached again through the registry under the shared id.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));

        // The block is appended only after both registrations return, so an exception in either
        // call leaves BLOCKS without this entry.
        BLOCKS_INTERNAL.add(block);
        return block;
    }

    /**
     * Returns settings picked by material. Every branch starts from method_9637 and applies the
     * same 1.5F value; the branches differ only in the class_2498 constant and in whether
     * method_29292 is chained.
     */
    private static class_4970.class_2251 settingsFor(String material) {
        // Matching compares the whole key exactly, so any difference in case or spelling falls
        // through to default.
        return switch (material) {
            // Eight of the ten material keys used above land here, for example "basalt" for
            // COMPRESSED_BASALT_BLOCK_X5; they get field_11544 plus method_29292.
            case "deepslate", "cobbled_deepslate", "tuff", "calcite", "dripstone",
                    "basalt", "blackstone", "end_stone" -> class_4970.class_2251.method_9637()
                    .method_9632(1.5F)
                    .method_9626(class_2498.field_11544)
                    .method_29292();
            case "netherrack" -> class_4970.class_2251.method_9637()
                    .method_9632(1.5F)
                    .method_9626(class_2498.field_22145)
                    .method_29292();
            // This is the only explicit case without method_29292; adding that call here would
            // make soul soil's settings match netherrack's except for the class_2498 constant.
            case "soul_soil" -> class_4970.class_2251.method_9637()
                    .method_9632(1.5F)
                    .method_9626(class_2498.field_22142);
            // No material used in this class reaches this branch, since all ten keys have explicit
            // cases. An unknown key such as a misspelt material would get field_11544 without
            // method_29292, so it would not match the rock branch exactly.
            default -> class_4970.class_2251.method_9637()
                    .method_9632(1.5F)
                    .method_9626(class_2498.field_11544);
        };
    }

    /**
     * Has no body. Calling it makes the JVM initialize this class if that has not happened yet,
     * which runs every registerBlock call above exactly once; later calls do nothing.
     */
    public static void register() {}
}
