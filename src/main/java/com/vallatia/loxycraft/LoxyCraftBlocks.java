package com.vallatia.loxycraft;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The six named blocks, each registered with its block item while this class initializes. Their
 * settings follow the nearest compressed family; the recycler is a plain block whose click
 * LoxyCraftEnchantmentRecycler handles.
 */
public final class LoxyCraftBlocks {
	public static final class_2248 NETHER_STAR_BLOCK = registerBlock("nether_star_block", class_4970.class_2251.method_9637().method_9629(50.0F, 1200.0F).method_9626(class_2498.field_11533).method_29292());
	public static final class_2248 NETHERITE_SCRAP_BLOCK = registerBlock("netherite_scrap_block", class_4970.class_2251.method_9637().method_9632(1.5F).method_9626(class_2498.field_22150).method_29292());
	public static final class_2248 ENDER_PEARL_BLOCK = registerBlock("ender_pearl_block", class_4970.class_2251.method_9637().method_9629(5.0F, 10.0F).method_9626(class_2498.field_27197).method_29292());
	public static final class_2248 BLAZE_ROD_BLOCK = registerBlock("blaze_rod_block", class_4970.class_2251.method_9637().method_9629(5.0F, 10.0F).method_9626(class_2498.field_40315).method_29292());
	public static final class_2248 ECHO_SHARD_BLOCK = registerBlock("echo_shard_block", class_4970.class_2251.method_9637().method_9629(5.0F, 10.0F).method_9626(class_2498.field_27197).method_29292());
	public static final class_2248 ENCHANTMENT_RECYCLER = registerBlock("enchantment_recycler", class_4970.class_2251.method_9637().method_9632(1.5F));

	private LoxyCraftBlocks() {
	}

	private static class_2248 registerBlock(String path, class_4970.class_2251 settings) {
		class_2960 id = class_2960.method_60655(LoxyCraftMod.MOD_ID, path);
		class_2248 block = class_2378.method_10230(class_7923.field_41175, id, new class_2248(settings));
		class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
		return block;
	}

	/**
	 * Empty. Calling it forces initialization and so registers all six blocks.
	 */
	public static void register() {
	}
}
