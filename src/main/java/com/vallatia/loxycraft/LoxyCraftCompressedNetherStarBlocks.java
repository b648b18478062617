/*
 * Registers nine class_2248 tiers, x1 to x9, under the "loxycraft" namespace while the class
 * initializes. All tiers are built from one settings chain with method_9629 at 50.0 and 1200.0, so
 * they differ only in their ids.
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

public final class LoxyCraftCompressedNetherStarBlocks {

	/**
	 * Must precede the constants, since static fields initialize top to bottom and registerBlock
	 * adds to this list.
	 */
	private static final List<class_2248> BLOCKS_INTERNAL = new ArrayList<>();
	public static final List<class_2248> BLOCKS = Collections.unmodifiableList(BLOCKS_INTERNAL);

	public static final class_2248 COMPRESSED_NETHER_STAR_BLOCK_X1 = registerBlock("compressed_nether_star_block_x1");
	public static final class_2248 COMPRESSED_NETHER_STAR_BLOCK_X2 = registerBlock("compressed_nether_star_block_x2");
	public static final class_2248 COMPRESSED_NETHER_STAR_BLOCK_X3 = registerBlock("compressed_nether_star_block_x3");
	public static final class_2248 COMPRESSED_NETHER_STAR_BLOCK_X4 = registerBlock("compressed_nether_star_block_x4");
	public static final class_2248 COMPRESSED_NETHER_STAR_BLOCK_X5 = registerBlock("compressed_nether_star_block_x5");
	public static final class_2248 COMPRESSED_NETHER_STAR_BLOCK_X6 = registerBlock("compressed_nether_star_block_x6");
	public static final class_2248 COMPRESSED_NETHER_STAR_BLOCK_X7 = registerBlock("compressed_nether_star_block_x7");
	public static final class_2248 COMPRESSED_NETHER_STAR_BLOCK_X8 = registerBlock("compressed_nether_star_block_x8");
	public static final class_2248 COMPRESSED_NETHER_STAR_BLOCK_X9 = registerBlock("compressed_nether_star_block_x9");

	private LoxyCraftCompressedNetherStarBlocks() {
	}

	/**
	 * Takes no material because every tier shares the same settings, built afresh on each call.
	 * The instance goes to field_41175 and a class_1747 wrapping it to field_41178 under the same
	 * id, and the instance is then appended to the list in declaration order.
	 */
	private static class_2248 registerBlock(String path) {
		class_2960 id = class_2960.method_60655("loxycraft", path);
		class_2248 block = new class_2248(class_4970.class_2251.method_9637().method_9629(50.0F, 1200.0F).method_9626(class_2498.field_11533).method_29292());
		class_2378.method_10230(class_7923.field_41175, id, block);
		class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
		BLOCKS_INTERNAL.add(block);
		return block;
	}
	/**
	 * Calling it is enough to trigger class initialization, which performs the nine registrations
	 * once.
	 */
	public static void register() { }
}
