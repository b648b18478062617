/*
 * Builds 54 class_2248 objects (six materials, each in nine tiers x1 to x9) while the class is
 * being initialized, and keeps each one in a public static constant. Each object is made with
 * settings chosen from its material string. It is passed with a "loxycraft" id to
 * class_2378.method_10230 under field_41175, and a class_1747 wrapping it is passed under
 * field_41178 with the same id. Every object is also appended, in declaration order, to a list
 * that callers can read but not modify. All of this runs once, on first use of the class, which an
 * empty register() method can force.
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

public final class LoxyCraftCompressedUtilityBlocks {
    /**
     * This field must stay above the constants, because static initializers run in the order they
     * appear and every constant calls registerBlock, which appends here; declared after them, the
     * list would still be null and the first append would throw a NullPointerException.
     */
    private static final List<class_2248> BLOCKS_INTERNAL = new ArrayList<>();
    /**
     * This is a read-only view over the internal list rather than a snapshot, so it sees every
     * block appended during initialization; calls such as add or remove on it throw
     * UnsupportedOperationException.
     */
    public static final List<class_2248> BLOCKS = Collections.unmodifiableList(BLOCKS_INTERNAL);

    /**
     * Declaration order sets list order: obsidian x1 is index 0, obsidian x9 is index 8, amethyst
     * x1 is index 9, and bamboo x9 is index 53. The tier suffix changes only the id, so all nine
     * tiers of a material get identical settings.
     */
    public static final class_2248 COMPRESSED_OBSIDIAN_BLOCK_X1 = registerBlock("compressed_obsidian_block_x1", "obsidian");
    public static final class_2248 COMPRESSED_OBSIDIAN_BLOCK_X2 = registerBlock("compressed_obsidian_block_x2", "obsidian");
    public static final class_2248 COMPRESSED_OBSIDIAN_BLOCK_X3 = registerBlock("compressed_obsidian_block_x3", "obsidian");
    public static final class_2248 COMPRESSED_OBSIDIAN_BLOCK_X4 = registerBlock("compressed_obsidian_block_x4", "obsidian");
    public static final class_2248 COMPRESSED_OBSIDIAN_BLOCK_X5 = registerBlock("compressed_obsidian_block_x5", "obsidian");
    public static final class_2248 COMPRESSED_OBSIDIAN_BLOCK_X6 = registerBlock("compressed_obsidian_block_x6", "obsidian");
    public static final class_2248 COMPRESSED_OBSIDIAN_BLOCK_X7 = registerBlock("compressed_obsidian_block_x7", "obsidian");
    public static final class_2248 COMPRESSED_OBSIDIAN_BLOCK_X8 = registerBlock("compressed_obsidian_block_x8", "obsidian");
    public static final class_2248 COMPRESSED_OBSIDIAN_BLOCK_X9 = registerBlock("compressed_obsidian_block_x9", "obsidian");

    public static final class_2248 COMPRESSED_AMETHYST_BLOCK_X1 = registerBlock("compressed_amethyst_block_x1", "amethyst");
    public static final class_2248 COMPRESSED_AMETHYST_BLOCK_X2 = registerBlock("compressed_amethyst_block_x2", "amethyst");
    public static final class_2248 COMPRESSED_AMETHYST_BLOCK_X3 = registerBlock("compressed_amethyst_block_x3", "amethyst");
    public static final class_2248 COMPRESSED_AMETHYST_BLOCK_X4 = registerBlock("compressed_amethyst_block_x4", "amethyst");
    public static final class_2248 COMPRESSED_AMETHYST_BLOCK_X5 = registerBlock("compressed_amethyst_block_x5", "amethyst");
    public static final class_2248 COMPRESSED_AMETHYST_BLOCK_X6 = registerBlock("compressed_amethyst_block_x6", "amethyst");
    public static final class_2248 COMPRESSED_AMETHYST_BLOCK_X7 = registerBlock("compressed_amethyst_block_x7", "amethyst");
    public static final class_2248 COMPRESSED_AMETHYST_BLOCK_X8 = registerBlock("compressed_amethyst_block_x8", "amethyst");
    public static final class_2248 COMPRESSED_AMETHYST_BLOCK_X9 = registerBlock("compressed_amethyst_block_x9", "amethyst");

    public static final class_2248 COMPRESSED_PRISMARINE_BLOCK_X1 = registerBlock("compressed_prismarine_block_x1", "prismarine");
    public static final class_2248 COMPRESSED_PRISMARINE_BLOCK_X2 = registerBlock("compressed_prismarine_block_x2", "prismarine");
    public static final class_2248 COMPRESSED_PRISMARINE_BLOCK_X3 = registerBlock("compressed_prismarine_block_x3", "prismarine");
    public static final class_2248 COMPRESSED_PRISMARINE_BLOCK_X4 = registerBlock("compressed_prismarine_block_x4", "prismarine");
    public static final class_2248 COMPRESSED_PRISMARINE_BLOCK_X5 = registerBlock("compressed_prismarine_block_x5", "prismarine");
    public static final class_2248 COMPRESSED_PRISMARINE_BLOCK_X6 = registerBlock("compressed_prismarine_block_x6", "prismarine");
    public static final class_2248 COMPRESSED_PRISMARINE_BLOCK_X7 = registerBlock("compressed_prismarine_block_x7", "prismarine");
    public static final class_2248 COMPRESSED_PRISMARINE_BLOCK_X8 = registerBlock("compressed_prismarine_block_x8", "prismarine");
    public static final class_2248 COMPRESSED_PRISMARINE_BLOCK_X9 = registerBlock("compressed_prismarine_block_x9", "prismarine");

    public static final class_2248 COMPRESSED_DARK_PRISMARINE_BLOCK_X1 = registerBlock("compressed_dark_prismarine_block_x1", "dark_prismarine");
    public static final class_2248 COMPRESSED_DARK_PRISMARINE_BLOCK_X2 = registerBlock("compressed_dark_prismarine_block_x2", "dark_prismarine");
    public static final class_2248 COMPRESSED_DARK_PRISMARINE_BLOCK_X3 = registerBlock("compressed_dark_prismarine_block_x3", "dark_prismarine");
    public static final class_2248 COMPRESSED_DARK_PRISMARINE_BLOCK_X4 = registerBlock("compressed_dark_prismarine_block_x4", "dark_prismarine");
    public static final class_2248 COMPRESSED_DARK_PRISMARINE_BLOCK_X5 = registerBlock("compressed_dark_prismarine_block_x5", "dark_prismarine");
    public static final class_2248 COMPRESSED_DARK_PRISMARINE_BLOCK_X6 = registerBlock("compressed_dark_prismarine_block_x6", "dark_prismarine");
    public static final class_2248 COMPRESSED_DARK_PRISMARINE_BLOCK_X7 = registerBlock("compressed_dark_prismarine_block_x7", "dark_prismarine");
    public static final class_2248 COMPRESSED_DARK_PRISMARINE_BLOCK_X8 = registerBlock("compressed_dark_prismarine_block_x8", "dark_prismarine");
    public static final class_2248 COMPRESSED_DARK_PRISMARINE_BLOCK_X9 = registerBlock("compressed_dark_prismarine_block_x9", "dark_prismarine");

    public static final class_2248 COMPRESSED_BLUE_ICE_BLOCK_X1 = registerBlock("compressed_blue_ice_block_x1", "blue_ice");
    public static final class_2248 COMPRESSED_BLUE_ICE_BLOCK_X2 = registerBlock("compressed_blue_ice_block_x2", "blue_ice");
    public static final class_2248 COMPRESSED_BLUE_ICE_BLOCK_X3 = registerBlock("compressed_blue_ice_block_x3", "blue_ice");
    public static final class_2248 COMPRESSED_BLUE_ICE_BLOCK_X4 = registerBlock("compressed_blue_ice_block_x4", "blue_ice");
    public static final class_2248 COMPRESSED_BLUE_ICE_BLOCK_X5 = registerBlock("compressed_blue_ice_block_x5", "blue_ice");
    public static final class_2248 COMPRESSED_BLUE_ICE_BLOCK_X6 = registerBlock("compressed_blue_ice_block_x6", "blue_ice");
    public static final class_2248 COMPRESSED_BLUE_ICE_BLOCK_X7 = registerBlock("compressed_blue_ice_block_x7", "blue_ice");
    public static final class_2248 COMPRESSED_BLUE_ICE_BLOCK_X8 = registerBlock("compressed_blue_ice_block_x8", "blue_ice");
    public static final class_2248 COMPRESSED_BLUE_ICE_BLOCK_X9 = registerBlock("compressed_blue_ice_block_x9", "blue_ice");

    public static final class_2248 COMPRESSED_BAMBOO_BLOCK_X1 = registerBlock("compressed_bamboo_block_x1", "bamboo");
    public static final class_2248 COMPRESSED_BAMBOO_BLOCK_X2 = registerBlock("compressed_bamboo_block_x2", "bamboo");
    public static final class_2248 COMPRESSED_BAMBOO_BLOCK_X3 = registerBlock("compressed_bamboo_block_x3", "bamboo");
    public static final class_2248 COMPRESSED_BAMBOO_BLOCK_X4 = registerBlock("compressed_bamboo_block_x4", "bamboo");
    public static final class_2248 COMPRESSED_BAMBOO_BLOCK_X5 = registerBlock("compressed_bamboo_block_x5", "bamboo");
    public static final class_2248 COMPRESSED_BAMBOO_BLOCK_X6 = registerBlock("compressed_bamboo_block_x6", "bamboo");
    public static final class_2248 COMPRESSED_BAMBOO_BLOCK_X7 = registerBlock("compressed_bamboo_block_x7", "bamboo");
    public static final class_2248 COMPRESSED_BAMBOO_BLOCK_X8 = registerBlock("compressed_bamboo_block_x8", "bamboo");
    public static final class_2248 COMPRESSED_BAMBOO_BLOCK_X9 = registerBlock("compressed_bamboo_block_x9", "bamboo");

    /**
     * Creates one object and its class_1747 companion, registers both under the same id, records
     * the object and returns it for the constant being initialized. It runs only from static
     * initializers, once per constant.
     */
    private static class_2248 registerBlock(String path, String material) {
        // The id joins the fixed string "loxycraft" with the given path, so paths must be unique
        // across the constants to give distinct ids.
        class_2960 id = class_2960.method_60655("loxycraft", path);
        class_2248 block = new class_2248(settingsFor(material));
        // The object is registered before the class_1747 is built around it, so both registrations
        // use the same instance and the same id.
        class_2378.method_10230(class_7923.field_41175, id, block);
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        // Appending comes last, so if either registration throws, the object never reaches BLOCKS
        // and class initialization fails.
        BLOCKS_INTERNAL.add(block);
        return block;
    }

    /**
     * Maps a material string to a freshly built class_4970.class_2251 chain starting from
     * method_9637. Matching is exact and case-sensitive, so "Obsidian" falls to the default
     * branch, and a null material throws NullPointerException from the String switch.
     */
    private static class_4970.class_2251 settingsFor(String material) {
        return switch (material) {
            // Only this branch passes the two values 50.0F and 1200.0F to method_9629. Amethyst
            // and both prismarine materials use 1.5F and 6.0F instead.
            case "obsidian" -> class_4970.class_2251.method_9637()
                .method_9629(50.0F, 1200.0F)
                .method_9626(class_2498.field_11544)
                .method_29292();
            case "amethyst" -> class_4970.class_2251.method_9637()
                .method_9629(1.5F, 6.0F)
                .method_9626(class_2498.field_27197)
                .method_29292();
            // Both prismarine materials share one branch, so their settings are the same; they
            // differ only in the id path.
            case "prismarine", "dark_prismarine" -> class_4970.class_2251.method_9637()
                .method_9629(1.5F, 6.0F)
                .method_9626(class_2498.field_11544)
                .method_29292();
            // This is the only branch that calls method_9628, here with 0.989F. Like the bamboo
            // branch, it uses the single-argument method_9632 instead of method_9629.
            case "blue_ice" -> class_4970.class_2251.method_9637()
                .method_9632(2.8F)
                .method_9628(0.989F)
                .method_9626(class_2498.field_11537)
                .method_29292();
            // Unlike the four branches above, this chain does not end with method_29292. It uses a
            // sound field of its own, field_40314.
            case "bamboo" -> class_4970.class_2251.method_9637()
                .method_9632(2.0F)
                .method_9626(class_2498.field_40314);
            // No constant in this class reaches this branch, since every material string passed in
            // matches a case above. A new material string left out of the switch gets only
            // method_9632(1.5F), with no sound and no method_29292.
            default -> class_4970.class_2251.method_9637().method_9632(1.5F);
        };
    }

    /**
     * Calling this static method forces the class to be initialized, which runs every
     * registerBlock call above exactly once; later calls do nothing.
     */
    public static void register() {
    }

    /**
     * The private constructor keeps the class from being instantiated, since all of its state is
     * static.
     */
    private LoxyCraftCompressedUtilityBlocks() {
    }
}
