/*
 * Creates and registers twenty-seven class_2248 instances in the "loxycraft" namespace while the
 * class initializes: nine tiers, x1 to x9, each for ender pearl, blaze rod and echo shard. Each
 * constant calls registerBlock, which gets settings from settingsFor by material. It registers the
 * instance in field_41175 and a class_1747 wrapping it in field_41178 under the same id, then
 * appends it to a shared list. Nothing is registered until the class loads, and calling register
 * forces that.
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

public final class LoxyCraftCompressedCoreBlocks {

	/**
	 * Must be declared above the constants because static initializers run top to bottom; a
	 * constant placed earlier would call add on a still-null field and throw NullPointerException.
	 */
	private static final List<class_2248> BLOCKS_INTERNAL = new ArrayList<>();
	/**
	 * This is a read-only live view, not a copy, so it holds every instance in declaration order
	 * once initialization ends; add or remove on it throws UnsupportedOperationException.
	 */
	public static final List<class_2248> BLOCKS = Collections.unmodifiableList(BLOCKS_INTERNAL);

	/**
	 * Each initializer registers as it runs, so this textual order is the registration order and
	 * the order of BLOCKS. The second argument selects the settingsFor branch.
	 */
	public static final class_2248 COMPRESSED_ENDER_PEARL_BLOCK_X1 = registerBlock("compressed_ender_pearl_block_x1", "ender_pearl");
	public static final class_2248 COMPRESSED_ENDER_PEARL_BLOCK_X2 = registerBlock("compressed_ender_pearl_block_x2", "ender_pearl");
	public static final class_2248 COMPRESSED_ENDER_PEARL_BLOCK_X3 = registerBlock("compressed_ender_pearl_block_x3", "ender_pearl");
	public static final class_2248 COMPRESSED_ENDER_PEARL_BLOCK_X4 = registerBlock("compressed_ender_pearl_block_x4", "ender_pearl");
	public static final class_2248 COMPRESSED_ENDER_PEARL_BLOCK_X5 = registerBlock("compressed_ender_pearl_block_x5", "ender_pearl");
	public static final class_2248 COMPRESSED_ENDER_PEARL_BLOCK_X6 = registerBlock("compressed_ender_pearl_block_x6", "ender_pearl");
	public static final class_2248 COMPRESSED_ENDER_PEARL_BLOCK_X7 = registerBlock("compressed_ender_pearl_block_x7", "ender_pearl");
	public static final class_2248 COMPRESSED_ENDER_PEARL_BLOCK_X8 = registerBlock("compressed_ender_pearl_block_x8", "ender_pearl");
	public static final class_2248 COMPRESSED_ENDER_PEARL_BLOCK_X9 = registerBlock("compressed_ender_pearl_block_x9", "ender_pearl");

	public static final class_2248 COMPRESSED_BLAZE_ROD_BLOCK_X1 = registerBlock("compressed_blaze_rod_block_x1", "blaze_rod");
	public static final class_2248 COMPRESSED_BLAZE_ROD_BLOCK_X2 = registerBlock("compressed_blaze_rod_block_x2", "blaze_rod");
	public static final class_2248 COMPRESSED_BLAZE_ROD_BLOCK_X3 = registerBlock("compressed_blaze_rod_block_x3", "blaze_rod");
	public static final class_2248 COMPRESSED_BLAZE_ROD_BLOCK_X4 = registerBlock("compressed_blaze_rod_block_x4", "blaze_rod");
	public static final class_2248 COMPRESSED_BLAZE_ROD_BLOCK_X5 = registerBlock("compressed_blaze_rod_block_x5", "blaze_rod");
	public static final class_2248 COMPRESSED_BLAZE_ROD_BLOCK_X6 = registerBlock("compressed_blaze_rod_block_x6", "blaze_rod");
	public static final class_2248 COMPRESSED_BLAZE_ROD_BLOCK_X7 = registerBlock("compressed_blaze_rod_block_x7", "blaze_rod");
	public static final class_2248 COMPRESSED_BLAZE_ROD_BLOCK_X8 = registerBlock("compressed_blaze_rod_block_x8", "blaze_rod");
	public static final class_2248 COMPRESSED_BLAZE_ROD_BLOCK_X9 = registerBlock("compressed_blaze_rod_block_x9", "blaze_rod");

	public static final class_2248 COMPRESSED_ECHO_SHARD_BLOCK_X1 = registerBlock("compressed_echo_shard_block_x1", "echo_shard");
	public static final class_2248 COMPRESSED_ECHO_SHARD_BLOCK_X2 = registerBlock("compressed_echo_shard_block_x2", "echo_shard");
	public static final class_2248 COMPRESSED_ECHO_SHARD_BLOCK_X3 = registerBlock("compressed_echo_shard_block_x3", "echo_shard");
	public static final class_2248 COMPRESSED_ECHO_SHARD_BLOCK_X4 = registerBlock("compressed_echo_shard_block_x4", "echo_shard");
	public static final class_2248 COMPRESSED_ECHO_SHARD_BLOCK_X5 = registerBlock("compressed_echo_shard_block_x5", "echo_shard");
	public static final class_2248 COMPRESSED_ECHO_SHARD_BLOCK_X6 = registerBlock("compressed_echo_shard_block_x6", "echo_shard");
	public static final class_2248 COMPRESSED_ECHO_SHARD_BLOCK_X7 = registerBlock("compressed_echo_shard_block_x7", "echo_shard");
	public static final class_2248 COMPRESSED_ECHO_SHARD_BLOCK_X8 = registerBlock("compressed_echo_shard_block_x8", "echo_shard");
	public static final class_2248 COMPRESSED_ECHO_SHARD_BLOCK_X9 = registerBlock("compressed_echo_shard_block_x9", "echo_shard");

	private LoxyCraftCompressedCoreBlocks() {
	}

	/**
	 * Builds the id from the fixed namespace and the given path, so
	 * "compressed_blaze_rod_block_x4" becomes loxycraft:compressed_blaze_rod_block_x4. It returns
	 * the same instance it registered and listed.
	 */
	private static class_2248 registerBlock(String path, String material) {
		class_2960 id = class_2960.method_60655("loxycraft", path);
		class_2248 block = new class_2248(settingsFor(material));
		class_2378.method_10230(class_7923.field_41175, id, block);
		// The class_1747 shares its id with the instance it wraps, so both registries get one
		// entry per path.
		class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
		BLOCKS_INTERNAL.add(block);
		return block;
	}

	/**
	 * Builds a new settings chain on each call, so no builder is shared. Every branch applies
	 * method_9629 with 5.0 and 10.0 and ends with method_29292; only the method_9626 argument
	 * differs.
	 */
	private static class_4970.class_2251 settingsFor(String material) {
		return switch (material) {
			case "ender_pearl" -> class_4970.class_2251.method_9637().method_9629(5.0F, 10.0F).method_9626(class_2498.field_27197).method_29292();
			case "blaze_rod" -> class_4970.class_2251.method_9637().method_9629(5.0F, 10.0F).method_9626(class_2498.field_40315).method_29292();
			// echo_shard uses the same sound field as ender_pearl, so these two materials get
			// identical settings.
			case "echo_shard" -> class_4970.class_2251.method_9637().method_9629(5.0F, 10.0F).method_9626(class_2498.field_27197).method_29292();
			// Any other string falls here with no method_9626 call and no error; a null material
			// throws NullPointerException from the string switch.
			default -> class_4970.class_2251.method_9637().method_9629(5.0F, 10.0F).method_29292();
		};
	}

	/**
	 * Has no body, but calling it triggers class initialization, which runs every initializer
	 * above once; repeat calls do nothing more.
	 */
	public static void register() {
	}
}
