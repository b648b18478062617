/*
 * Registers eighteen class_2248 instances in the "loxycraft" namespace during class
 * initialization, nine tiers each for bone and soul sand. Each constant calls registerBlock, which
 * takes settings from settingsFor by material, registers both registry entries under one id and
 * records the instance in a list.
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

public final class LoxyCraftCompressedNetherBlocks {

	/**
	 * Declared before the constants so it is non-null when their initializers call registerBlock;
	 * BLOCKS below is a read-only live view of it.
	 */
	private static final List<class_2248> BLOCKS_INTERNAL = new ArrayList<>();
	public static final List<class_2248> BLOCKS = Collections.unmodifiableList(BLOCKS_INTERNAL);

	/**
	 * Initializers run in textual order, so bone x1 to x9 register and enter the list before soul
	 * sand.
	 */
	public static final class_2248 COMPRESSED_BONE_BLOCK_X1 = registerBlock("compressed_bone_block_x1", "bone");
	public static final class_2248 COMPRESSED_BONE_BLOCK_X2 = registerBlock("compressed_bone_block_x2", "bone");
	public static final class_2248 COMPRESSED_BONE_BLOCK_X3 = registerBlock("compressed_bone_block_x3", "bone");
	public static final class_2248 COMPRESSED_BONE_BLOCK_X4 = registerBlock("compressed_bone_block_x4", "bone");
	public static final class_2248 COMPRESSED_BONE_BLOCK_X5 = registerBlock("compressed_bone_block_x5", "bone");
	public static final class_2248 COMPRESSED_BONE_BLOCK_X6 = registerBlock("compressed_bone_block_x6", "bone");
	public static final class_2248 COMPRESSED_BONE_BLOCK_X7 = registerBlock("compressed_bone_block_x7", "bone");
	public static final class_2248 COMPRESSED_BONE_BLOCK_X8 = registerBlock("compressed_bone_block_x8", "bone");
	public static final class_2248 COMPRESSED_BONE_BLOCK_X9 = registerBlock("compressed_bone_block_x9", "bone");

	public static final class_2248 COMPRESSED_SOUL_SAND_BLOCK_X1 = registerBlock("compressed_soul_sand_block_x1", "soul_sand");
	public static final class_2248 COMPRESSED_SOUL_SAND_BLOCK_X2 = registerBlock("compressed_soul_sand_block_x2", "soul_sand");
	public static final class_2248 COMPRESSED_SOUL_SAND_BLOCK_X3 = registerBlock("compressed_soul_sand_block_x3", "soul_sand");
	public static final class_2248 COMPRESSED_SOUL_SAND_BLOCK_X4 = registerBlock("compressed_soul_sand_block_x4", "soul_sand");
	public static final class_2248 COMPRESSED_SOUL_SAND_BLOCK_X5 = registerBlock("compressed_soul_sand_block_x5", "soul_sand");
	public static final class_2248 COMPRESSED_SOUL_SAND_BLOCK_X6 = registerBlock("compressed_soul_sand_block_x6", "soul_sand");
	public static final class_2248 COMPRESSED_SOUL_SAND_BLOCK_X7 = registerBlock("compressed_soul_sand_block_x7", "soul_sand");
	public static final class_2248 COMPRESSED_SOUL_SAND_BLOCK_X8 = registerBlock("compressed_soul_sand_block_x8", "soul_sand");
	public static final class_2248 COMPRESSED_SOUL_SAND_BLOCK_X9 = registerBlock("compressed_soul_sand_block_x9", "soul_sand");

	private LoxyCraftCompressedNetherBlocks() {
	}

	/**
	 * Registers the instance in field_41175 and a class_1747 wrapper in field_41178 under one
	 * loxycraft:path id, appends it to the list and returns it for the constant.
	 */
	private static class_2248 registerBlock(String path, String material) {
		class_2960 id = class_2960.method_60655("loxycraft", path);
		class_2248 block = new class_2248(settingsFor(material));
		class_2378.method_10230(class_7923.field_41175, id, block);
		class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
		BLOCKS_INTERNAL.add(block);
		return block;
	}

	/**
	 * Every branch sets method_9632 to 1.5, and only bone and soul_sand add a method_9626 sound;
	 * no branch here calls method_29292.
	 */
	private static class_4970.class_2251 settingsFor(String material) {
		return switch (material) {
			case "bone" -> class_4970.class_2251.method_9637().method_9632(1.5F).method_9626(class_2498.field_11544);
			case "soul_sand" -> class_4970.class_2251.method_9637().method_9632(1.5F).method_9626(class_2498.field_22141);
			// An unknown material lands here with no sound call; a null material throws
			// NullPointerException from the switch.
			default -> class_4970.class_2251.method_9637().method_9632(1.5F);
		};
	}
	/**
	 * Calling this forces class initialization and so all eighteen registrations; it does nothing
	 * by itself.
	 */
	public static void register() { }
}
