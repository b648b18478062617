/*
 * Creates and registers 180 class_2248 objects during static initialization of this class: nine
 * tiers, x1 to x9, for each of twenty material names. Each public field's initializer first calls
 * settingsFor with its material string, then passes the result to registerBlock. registerBlock
 * builds the class_2248, registers it and a class_1747 wrapping it under one id in the "loxycraft"
 * namespace, and appends it to a private list. COMPRESSED_BLOCKS exposes that list read-only, in
 * field declaration order. Static initializers run top to bottom, so the list field must stay
 * above every block field, and the first use of any static member runs all 180 registrations once.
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
 * The class is final with a private constructor, so all of its state is static and set during
 * class initialization. After that nothing changes, because only the private registerBlock adds to
 * the list and only field initializers call it.
 */
public final class LoxyCraftCompressedBlocks {
	/**
	 * registerBlock appends to this backing list. Its initializer must stay textually above the
	 * first block field. Java runs static initializers in declaration order, so if this line moved
	 * below any block field, that field's registerBlock call would find the list still null, throw
	 * NullPointerException and fail class initialization. Nothing checks for duplicates, so after
	 * initialization it holds exactly one entry per block field, 180 in all.
	 */
	private static final List<class_2248> COMPRESSED_BLOCKS_INTERNAL = new ArrayList<>();
	/**
	 * Collections.unmodifiableList wraps the same backing list rather than copying it, so this
	 * view shows every block appended during initialization, and add or set on it throws
	 * UnsupportedOperationException. Index follows declaration order: iron x1 is 0, iron x9 is 8,
	 * coal x1 is 9, and gold x1 is 27, because three materials of nine tiers come before it.
	 */
	public static final List<class_2248> COMPRESSED_BLOCKS = Collections.unmodifiableList(COMPRESSED_BLOCKS_INTERNAL);
	/**
	 * The argument settingsFor("iron") is evaluated before registerBlock runs, so each field gets
	 * the result of its own settingsFor call. All nine tiers of a material go through the same
	 * switch branch, so the tier number appears only in the path string. Iron x1 and iron x9
	 * therefore differ only in their ids.
	 */
	public static final class_2248 COMPRESSED_IRON_BLOCK_X1 = registerBlock("compressed_iron_block_x1", settingsFor("iron"));
	public static final class_2248 COMPRESSED_IRON_BLOCK_X2 = registerBlock("compressed_iron_block_x2", settingsFor("iron"));
	public static final class_2248 COMPRESSED_IRON_BLOCK_X3 = registerBlock("compressed_iron_block_x3", settingsFor("iron"));
	public static final class_2248 COMPRESSED_IRON_BLOCK_X4 = registerBlock("compressed_iron_block_x4", settingsFor("iron"));
	public static final class_2248 COMPRESSED_IRON_BLOCK_X5 = registerBlock("compressed_iron_block_x5", settingsFor("iron"));
	public static final class_2248 COMPRESSED_IRON_BLOCK_X6 = registerBlock("compressed_iron_block_x6", settingsFor("iron"));
	public static final class_2248 COMPRESSED_IRON_BLOCK_X7 = registerBlock("compressed_iron_block_x7", settingsFor("iron"));
	public static final class_2248 COMPRESSED_IRON_BLOCK_X8 = registerBlock("compressed_iron_block_x8", settingsFor("iron"));
	public static final class_2248 COMPRESSED_IRON_BLOCK_X9 = registerBlock("compressed_iron_block_x9", settingsFor("iron"));
	/**
	 * The coal tiers use the case that coal shares with lapis, redstone, quartz, stone and
	 * cobblestone. All six materials get the same chain: the same class_2498 field followed by
	 * method_29292.
	 */
	public static final class_2248 COMPRESSED_COAL_BLOCK_X1 = registerBlock("compressed_coal_block_x1", settingsFor("coal"));
	public static final class_2248 COMPRESSED_COAL_BLOCK_X2 = registerBlock("compressed_coal_block_x2", settingsFor("coal"));
	public static final class_2248 COMPRESSED_COAL_BLOCK_X3 = registerBlock("compressed_coal_block_x3", settingsFor("coal"));
	public static final class_2248 COMPRESSED_COAL_BLOCK_X4 = registerBlock("compressed_coal_block_x4", settingsFor("coal"));
	public static final class_2248 COMPRESSED_COAL_BLOCK_X5 = registerBlock("compressed_coal_block_x5", settingsFor("coal"));
	public static final class_2248 COMPRESSED_COAL_BLOCK_X6 = registerBlock("compressed_coal_block_x6", settingsFor("coal"));
	public static final class_2248 COMPRESSED_COAL_BLOCK_X7 = registerBlock("compressed_coal_block_x7", settingsFor("coal"));
	public static final class_2248 COMPRESSED_COAL_BLOCK_X8 = registerBlock("compressed_coal_block_x8", settingsFor("coal"));
	public static final class_2248 COMPRESSED_COAL_BLOCK_X9 = registerBlock("compressed_coal_block_x9", settingsFor("coal"));
	/**
	 * Copper has a case of its own, which differs from the iron case only in using field_27204
	 * instead of field_11533. It still ends with method_29292.
	 */
	public static final class_2248 COMPRESSED_COPPER_BLOCK_X1 = registerBlock("compressed_copper_block_x1", settingsFor("copper"));
	public static final class_2248 COMPRESSED_COPPER_BLOCK_X2 = registerBlock("compressed_copper_block_x2", settingsFor("copper"));
	public static final class_2248 COMPRESSED_COPPER_BLOCK_X3 = registerBlock("compressed_copper_block_x3", settingsFor("copper"));
	public static final class_2248 COMPRESSED_COPPER_BLOCK_X4 = registerBlock("compressed_copper_block_x4", settingsFor("copper"));
	public static final class_2248 COMPRESSED_COPPER_BLOCK_X5 = registerBlock("compressed_copper_block_x5", settingsFor("copper"));
	public static final class_2248 COMPRESSED_COPPER_BLOCK_X6 = registerBlock("compressed_copper_block_x6", settingsFor("copper"));
	public static final class_2248 COMPRESSED_COPPER_BLOCK_X7 = registerBlock("compressed_copper_block_x7", settingsFor("copper"));
	public static final class_2248 COMPRESSED_COPPER_BLOCK_X8 = registerBlock("compressed_copper_block_x8", settingsFor("copper"));
	public static final class_2248 COMPRESSED_COPPER_BLOCK_X9 = registerBlock("compressed_copper_block_x9", settingsFor("copper"));
	public static final class_2248 COMPRESSED_GOLD_BLOCK_X1 = registerBlock("compressed_gold_block_x1", settingsFor("gold"));
	public static final class_2248 COMPRESSED_GOLD_BLOCK_X2 = registerBlock("compressed_gold_block_x2", settingsFor("gold"));
	public static final class_2248 COMPRESSED_GOLD_BLOCK_X3 = registerBlock("compressed_gold_block_x3", settingsFor("gold"));
	public static final class_2248 COMPRESSED_GOLD_BLOCK_X4 = registerBlock("compressed_gold_block_x4", settingsFor("gold"));
	public static final class_2248 COMPRESSED_GOLD_BLOCK_X5 = registerBlock("compressed_gold_block_x5", settingsFor("gold"));
	public static final class_2248 COMPRESSED_GOLD_BLOCK_X6 = registerBlock("compressed_gold_block_x6", settingsFor("gold"));
	public static final class_2248 COMPRESSED_GOLD_BLOCK_X7 = registerBlock("compressed_gold_block_x7", settingsFor("gold"));
	public static final class_2248 COMPRESSED_GOLD_BLOCK_X8 = registerBlock("compressed_gold_block_x8", settingsFor("gold"));
	public static final class_2248 COMPRESSED_GOLD_BLOCK_X9 = registerBlock("compressed_gold_block_x9", settingsFor("gold"));
	/**
	 * Diamond and emerald share the case with iron and gold, so these tiers are configured exactly
	 * like the iron tiers above.
	 */
	public static final class_2248 COMPRESSED_DIAMOND_BLOCK_X1 = registerBlock("compressed_diamond_block_x1", settingsFor("diamond"));
	public static final class_2248 COMPRESSED_DIAMOND_BLOCK_X2 = registerBlock("compressed_diamond_block_x2", settingsFor("diamond"));
	public static final class_2248 COMPRESSED_DIAMOND_BLOCK_X3 = registerBlock("compressed_diamond_block_x3", settingsFor("diamond"));
	public static final class_2248 COMPRESSED_DIAMOND_BLOCK_X4 = registerBlock("compressed_diamond_block_x4", settingsFor("diamond"));
	public static final class_2248 COMPRESSED_DIAMOND_BLOCK_X5 = registerBlock("compressed_diamond_block_x5", settingsFor("diamond"));
	public static final class_2248 COMPRESSED_DIAMOND_BLOCK_X6 = registerBlock("compressed_diamond_block_x6", settingsFor("diamond"));
	public static final class_2248 COMPRESSED_DIAMOND_BLOCK_X7 = registerBlock("compressed_diamond_block_x7", settingsFor("diamond"));
	public static final class_2248 COMPRESSED_DIAMOND_BLOCK_X8 = registerBlock("compressed_diamond_block_x8", settingsFor("diamond"));
	public static final class_2248 COMPRESSED_DIAMOND_BLOCK_X9 = registerBlock("compressed_diamond_block_x9", settingsFor("diamond"));
	public static final class_2248 COMPRESSED_EMERALD_BLOCK_X1 = registerBlock("compressed_emerald_block_x1", settingsFor("emerald"));
	public static final class_2248 COMPRESSED_EMERALD_BLOCK_X2 = registerBlock("compressed_emerald_block_x2", settingsFor("emerald"));
	public static final class_2248 COMPRESSED_EMERALD_BLOCK_X3 = registerBlock("compressed_emerald_block_x3", settingsFor("emerald"));
	public static final class_2248 COMPRESSED_EMERALD_BLOCK_X4 = registerBlock("compressed_emerald_block_x4", settingsFor("emerald"));
	public static final class_2248 COMPRESSED_EMERALD_BLOCK_X5 = registerBlock("compressed_emerald_block_x5", settingsFor("emerald"));
	public static final class_2248 COMPRESSED_EMERALD_BLOCK_X6 = registerBlock("compressed_emerald_block_x6", settingsFor("emerald"));
	public static final class_2248 COMPRESSED_EMERALD_BLOCK_X7 = registerBlock("compressed_emerald_block_x7", settingsFor("emerald"));
	public static final class_2248 COMPRESSED_EMERALD_BLOCK_X8 = registerBlock("compressed_emerald_block_x8", settingsFor("emerald"));
	public static final class_2248 COMPRESSED_EMERALD_BLOCK_X9 = registerBlock("compressed_emerald_block_x9", settingsFor("emerald"));
	public static final class_2248 COMPRESSED_QUARTZ_BLOCK_X1 = registerBlock("compressed_quartz_block_x1", settingsFor("quartz"));
	public static final class_2248 COMPRESSED_QUARTZ_BLOCK_X2 = registerBlock("compressed_quartz_block_x2", settingsFor("quartz"));
	public static final class_2248 COMPRESSED_QUARTZ_BLOCK_X3 = registerBlock("compressed_quartz_block_x3", settingsFor("quartz"));
	public static final class_2248 COMPRESSED_QUARTZ_BLOCK_X4 = registerBlock("compressed_quartz_block_x4", settingsFor("quartz"));
	public static final class_2248 COMPRESSED_QUARTZ_BLOCK_X5 = registerBlock("compressed_quartz_block_x5", settingsFor("quartz"));
	public static final class_2248 COMPRESSED_QUARTZ_BLOCK_X6 = registerBlock("compressed_quartz_block_x6", settingsFor("quartz"));
	public static final class_2248 COMPRESSED_QUARTZ_BLOCK_X7 = registerBlock("compressed_quartz_block_x7", settingsFor("quartz"));
	public static final class_2248 COMPRESSED_QUARTZ_BLOCK_X8 = registerBlock("compressed_quartz_block_x8", settingsFor("quartz"));
	public static final class_2248 COMPRESSED_QUARTZ_BLOCK_X9 = registerBlock("compressed_quartz_block_x9", settingsFor("quartz"));
	/**
	 * Netherite and netherite_scrap are listed together in one case, so their 18 tiers share one
	 * chain built on field_22150.
	 */
	public static final class_2248 COMPRESSED_NETHERITE_BLOCK_X1 = registerBlock("compressed_netherite_block_x1", settingsFor("netherite"));
	public static final class_2248 COMPRESSED_NETHERITE_BLOCK_X2 = registerBlock("compressed_netherite_block_x2", settingsFor("netherite"));
	public static final class_2248 COMPRESSED_NETHERITE_BLOCK_X3 = registerBlock("compressed_netherite_block_x3", settingsFor("netherite"));
	public static final class_2248 COMPRESSED_NETHERITE_BLOCK_X4 = registerBlock("compressed_netherite_block_x4", settingsFor("netherite"));
	public static final class_2248 COMPRESSED_NETHERITE_BLOCK_X5 = registerBlock("compressed_netherite_block_x5", settingsFor("netherite"));
	public static final class_2248 COMPRESSED_NETHERITE_BLOCK_X6 = registerBlock("compressed_netherite_block_x6", settingsFor("netherite"));
	public static final class_2248 COMPRESSED_NETHERITE_BLOCK_X7 = registerBlock("compressed_netherite_block_x7", settingsFor("netherite"));
	public static final class_2248 COMPRESSED_NETHERITE_BLOCK_X8 = registerBlock("compressed_netherite_block_x8", settingsFor("netherite"));
	public static final class_2248 COMPRESSED_NETHERITE_BLOCK_X9 = registerBlock("compressed_netherite_block_x9", settingsFor("netherite"));
	/**
	 * String switch cases compare whole strings for equality. "netherite_scrap" matches its own
	 * label in the netherite case and is never taken as a longer form of "netherite".
	 */
	public static final class_2248 COMPRESSED_NETHERITE_SCRAP_BLOCK_X1 = registerBlock("compressed_netherite_scrap_block_x1", settingsFor("netherite_scrap"));
	public static final class_2248 COMPRESSED_NETHERITE_SCRAP_BLOCK_X2 = registerBlock("compressed_netherite_scrap_block_x2", settingsFor("netherite_scrap"));
	public static final class_2248 COMPRESSED_NETHERITE_SCRAP_BLOCK_X3 = registerBlock("compressed_netherite_scrap_block_x3", settingsFor("netherite_scrap"));
	public static final class_2248 COMPRESSED_NETHERITE_SCRAP_BLOCK_X4 = registerBlock("compressed_netherite_scrap_block_x4", settingsFor("netherite_scrap"));
	public static final class_2248 COMPRESSED_NETHERITE_SCRAP_BLOCK_X5 = registerBlock("compressed_netherite_scrap_block_x5", settingsFor("netherite_scrap"));
	public static final class_2248 COMPRESSED_NETHERITE_SCRAP_BLOCK_X6 = registerBlock("compressed_netherite_scrap_block_x6", settingsFor("netherite_scrap"));
	public static final class_2248 COMPRESSED_NETHERITE_SCRAP_BLOCK_X7 = registerBlock("compressed_netherite_scrap_block_x7", settingsFor("netherite_scrap"));
	public static final class_2248 COMPRESSED_NETHERITE_SCRAP_BLOCK_X8 = registerBlock("compressed_netherite_scrap_block_x8", settingsFor("netherite_scrap"));
	public static final class_2248 COMPRESSED_NETHERITE_SCRAP_BLOCK_X9 = registerBlock("compressed_netherite_scrap_block_x9", settingsFor("netherite_scrap"));
	public static final class_2248 COMPRESSED_LAPIS_BLOCK_X1 = registerBlock("compressed_lapis_block_x1", settingsFor("lapis"));
	public static final class_2248 COMPRESSED_LAPIS_BLOCK_X2 = registerBlock("compressed_lapis_block_x2", settingsFor("lapis"));
	public static final class_2248 COMPRESSED_LAPIS_BLOCK_X3 = registerBlock("compressed_lapis_block_x3", settingsFor("lapis"));
	public static final class_2248 COMPRESSED_LAPIS_BLOCK_X4 = registerBlock("compressed_lapis_block_x4", settingsFor("lapis"));
	public static final class_2248 COMPRESSED_LAPIS_BLOCK_X5 = registerBlock("compressed_lapis_block_x5", settingsFor("lapis"));
	public static final class_2248 COMPRESSED_LAPIS_BLOCK_X6 = registerBlock("compressed_lapis_block_x6", settingsFor("lapis"));
	public static final class_2248 COMPRESSED_LAPIS_BLOCK_X7 = registerBlock("compressed_lapis_block_x7", settingsFor("lapis"));
	public static final class_2248 COMPRESSED_LAPIS_BLOCK_X8 = registerBlock("compressed_lapis_block_x8", settingsFor("lapis"));
	public static final class_2248 COMPRESSED_LAPIS_BLOCK_X9 = registerBlock("compressed_lapis_block_x9", settingsFor("lapis"));
	public static final class_2248 COMPRESSED_REDSTONE_BLOCK_X1 = registerBlock("compressed_redstone_block_x1", settingsFor("redstone"));
	public static final class_2248 COMPRESSED_REDSTONE_BLOCK_X2 = registerBlock("compressed_redstone_block_x2", settingsFor("redstone"));
	public static final class_2248 COMPRESSED_REDSTONE_BLOCK_X3 = registerBlock("compressed_redstone_block_x3", settingsFor("redstone"));
	public static final class_2248 COMPRESSED_REDSTONE_BLOCK_X4 = registerBlock("compressed_redstone_block_x4", settingsFor("redstone"));
	public static final class_2248 COMPRESSED_REDSTONE_BLOCK_X5 = registerBlock("compressed_redstone_block_x5", settingsFor("redstone"));
	public static final class_2248 COMPRESSED_REDSTONE_BLOCK_X6 = registerBlock("compressed_redstone_block_x6", settingsFor("redstone"));
	public static final class_2248 COMPRESSED_REDSTONE_BLOCK_X7 = registerBlock("compressed_redstone_block_x7", settingsFor("redstone"));
	public static final class_2248 COMPRESSED_REDSTONE_BLOCK_X8 = registerBlock("compressed_redstone_block_x8", settingsFor("redstone"));
	public static final class_2248 COMPRESSED_REDSTONE_BLOCK_X9 = registerBlock("compressed_redstone_block_x9", settingsFor("redstone"));
	/**
	 * Glowstone is the only material whose chain calls method_9631. Its lambda ignores the state
	 * argument and returns 15 for every state, and the chain has no method_29292 call.
	 */
	public static final class_2248 COMPRESSED_GLOWSTONE_BLOCK_X1 = registerBlock("compressed_glowstone_block_x1", settingsFor("glowstone"));
	public static final class_2248 COMPRESSED_GLOWSTONE_BLOCK_X2 = registerBlock("compressed_glowstone_block_x2", settingsFor("glowstone"));
	public static final class_2248 COMPRESSED_GLOWSTONE_BLOCK_X3 = registerBlock("compressed_glowstone_block_x3", settingsFor("glowstone"));
	public static final class_2248 COMPRESSED_GLOWSTONE_BLOCK_X4 = registerBlock("compressed_glowstone_block_x4", settingsFor("glowstone"));
	public static final class_2248 COMPRESSED_GLOWSTONE_BLOCK_X5 = registerBlock("compressed_glowstone_block_x5", settingsFor("glowstone"));
	public static final class_2248 COMPRESSED_GLOWSTONE_BLOCK_X6 = registerBlock("compressed_glowstone_block_x6", settingsFor("glowstone"));
	public static final class_2248 COMPRESSED_GLOWSTONE_BLOCK_X7 = registerBlock("compressed_glowstone_block_x7", settingsFor("glowstone"));
	public static final class_2248 COMPRESSED_GLOWSTONE_BLOCK_X8 = registerBlock("compressed_glowstone_block_x8", settingsFor("glowstone"));
	public static final class_2248 COMPRESSED_GLOWSTONE_BLOCK_X9 = registerBlock("compressed_glowstone_block_x9", settingsFor("glowstone"));
	/**
	 * Dirt, clay and gravel have three separate cases whose chains are identical:
	 * method_9632(1.5f) then method_9626(field_11529), and nothing after that. Tiers of these
	 * three materials are therefore configured alike.
	 */
	public static final class_2248 COMPRESSED_DIRT_BLOCK_X1 = registerBlock("compressed_dirt_block_x1", settingsFor("dirt"));
	public static final class_2248 COMPRESSED_DIRT_BLOCK_X2 = registerBlock("compressed_dirt_block_x2", settingsFor("dirt"));
	public static final class_2248 COMPRESSED_DIRT_BLOCK_X3 = registerBlock("compressed_dirt_block_x3", settingsFor("dirt"));
	public static final class_2248 COMPRESSED_DIRT_BLOCK_X4 = registerBlock("compressed_dirt_block_x4", settingsFor("dirt"));
	public static final class_2248 COMPRESSED_DIRT_BLOCK_X5 = registerBlock("compressed_dirt_block_x5", settingsFor("dirt"));
	public static final class_2248 COMPRESSED_DIRT_BLOCK_X6 = registerBlock("compressed_dirt_block_x6", settingsFor("dirt"));
	public static final class_2248 COMPRESSED_DIRT_BLOCK_X7 = registerBlock("compressed_dirt_block_x7", settingsFor("dirt"));
	public static final class_2248 COMPRESSED_DIRT_BLOCK_X8 = registerBlock("compressed_dirt_block_x8", settingsFor("dirt"));
	public static final class_2248 COMPRESSED_DIRT_BLOCK_X9 = registerBlock("compressed_dirt_block_x9", settingsFor("dirt"));
	/**
	 * Sand uses field_11526 and, like dirt, grass, clay and gravel, ends its chain right after
	 * method_9626.
	 */
	public static final class_2248 COMPRESSED_SAND_BLOCK_X1 = registerBlock("compressed_sand_block_x1", settingsFor("sand"));
	public static final class_2248 COMPRESSED_SAND_BLOCK_X2 = registerBlock("compressed_sand_block_x2", settingsFor("sand"));
	public static final class_2248 COMPRESSED_SAND_BLOCK_X3 = registerBlock("compressed_sand_block_x3", settingsFor("sand"));
	public static final class_2248 COMPRESSED_SAND_BLOCK_X4 = registerBlock("compressed_sand_block_x4", settingsFor("sand"));
	public static final class_2248 COMPRESSED_SAND_BLOCK_X5 = registerBlock("compressed_sand_block_x5", settingsFor("sand"));
	public static final class_2248 COMPRESSED_SAND_BLOCK_X6 = registerBlock("compressed_sand_block_x6", settingsFor("sand"));
	public static final class_2248 COMPRESSED_SAND_BLOCK_X7 = registerBlock("compressed_sand_block_x7", settingsFor("sand"));
	public static final class_2248 COMPRESSED_SAND_BLOCK_X8 = registerBlock("compressed_sand_block_x8", settingsFor("sand"));
	public static final class_2248 COMPRESSED_SAND_BLOCK_X9 = registerBlock("compressed_sand_block_x9", settingsFor("sand"));
	public static final class_2248 COMPRESSED_GRAVEL_BLOCK_X1 = registerBlock("compressed_gravel_block_x1", settingsFor("gravel"));
	public static final class_2248 COMPRESSED_GRAVEL_BLOCK_X2 = registerBlock("compressed_gravel_block_x2", settingsFor("gravel"));
	public static final class_2248 COMPRESSED_GRAVEL_BLOCK_X3 = registerBlock("compressed_gravel_block_x3", settingsFor("gravel"));
	public static final class_2248 COMPRESSED_GRAVEL_BLOCK_X4 = registerBlock("compressed_gravel_block_x4", settingsFor("gravel"));
	public static final class_2248 COMPRESSED_GRAVEL_BLOCK_X5 = registerBlock("compressed_gravel_block_x5", settingsFor("gravel"));
	public static final class_2248 COMPRESSED_GRAVEL_BLOCK_X6 = registerBlock("compressed_gravel_block_x6", settingsFor("gravel"));
	public static final class_2248 COMPRESSED_GRAVEL_BLOCK_X7 = registerBlock("compressed_gravel_block_x7", settingsFor("gravel"));
	public static final class_2248 COMPRESSED_GRAVEL_BLOCK_X8 = registerBlock("compressed_gravel_block_x8", settingsFor("gravel"));
	public static final class_2248 COMPRESSED_GRAVEL_BLOCK_X9 = registerBlock("compressed_gravel_block_x9", settingsFor("gravel"));
	/**
	 * Grass uses field_11535, which is distinct from the field_11529 that dirt uses, so the two
	 * differ only in that one argument.
	 */
	public static final class_2248 COMPRESSED_GRASS_BLOCK_X1 = registerBlock("compressed_grass_block_x1", settingsFor("grass"));
	public static final class_2248 COMPRESSED_GRASS_BLOCK_X2 = registerBlock("compressed_grass_block_x2", settingsFor("grass"));
	public static final class_2248 COMPRESSED_GRASS_BLOCK_X3 = registerBlock("compressed_grass_block_x3", settingsFor("grass"));
	public static final class_2248 COMPRESSED_GRASS_BLOCK_X4 = registerBlock("compressed_grass_block_x4", settingsFor("grass"));
	public static final class_2248 COMPRESSED_GRASS_BLOCK_X5 = registerBlock("compressed_grass_block_x5", settingsFor("grass"));
	public static final class_2248 COMPRESSED_GRASS_BLOCK_X6 = registerBlock("compressed_grass_block_x6", settingsFor("grass"));
	public static final class_2248 COMPRESSED_GRASS_BLOCK_X7 = registerBlock("compressed_grass_block_x7", settingsFor("grass"));
	public static final class_2248 COMPRESSED_GRASS_BLOCK_X8 = registerBlock("compressed_grass_block_x8", settingsFor("grass"));
	public static final class_2248 COMPRESSED_GRASS_BLOCK_X9 = registerBlock("compressed_grass_block_x9", settingsFor("grass"));
	/**
	 * Glass shares field_11537 with glowstone. Where glowstone adds method_9631, glass instead
	 * adds method_22488, so the two chains differ only in their final call.
	 */
	public static final class_2248 COMPRESSED_GLASS_BLOCK_X1 = registerBlock("compressed_glass_block_x1", settingsFor("glass"));
	public static final class_2248 COMPRESSED_GLASS_BLOCK_X2 = registerBlock("compressed_glass_block_x2", settingsFor("glass"));
	public static final class_2248 COMPRESSED_GLASS_BLOCK_X3 = registerBlock("compressed_glass_block_x3", settingsFor("glass"));
	public static final class_2248 COMPRESSED_GLASS_BLOCK_X4 = registerBlock("compressed_glass_block_x4", settingsFor("glass"));
	public static final class_2248 COMPRESSED_GLASS_BLOCK_X5 = registerBlock("compressed_glass_block_x5", settingsFor("glass"));
	public static final class_2248 COMPRESSED_GLASS_BLOCK_X6 = registerBlock("compressed_glass_block_x6", settingsFor("glass"));
	public static final class_2248 COMPRESSED_GLASS_BLOCK_X7 = registerBlock("compressed_glass_block_x7", settingsFor("glass"));
	public static final class_2248 COMPRESSED_GLASS_BLOCK_X8 = registerBlock("compressed_glass_block_x8", settingsFor("glass"));
	public static final class_2248 COMPRESSED_GLASS_BLOCK_X9 = registerBlock("compressed_glass_block_x9", settingsFor("glass"));
	/**
	 * Stone and cobblestone are part of the same six-material case as coal, so these 18 tiers
	 * match the coal tiers except for their ids.
	 */
	public static final class_2248 COMPRESSED_STONE_BLOCK_X1 = registerBlock("compressed_stone_block_x1", settingsFor("stone"));
	public static final class_2248 COMPRESSED_STONE_BLOCK_X2 = registerBlock("compressed_stone_block_x2", settingsFor("stone"));
	public static final class_2248 COMPRESSED_STONE_BLOCK_X3 = registerBlock("compressed_stone_block_x3", settingsFor("stone"));
	public static final class_2248 COMPRESSED_STONE_BLOCK_X4 = registerBlock("compressed_stone_block_x4", settingsFor("stone"));
	public static final class_2248 COMPRESSED_STONE_BLOCK_X5 = registerBlock("compressed_stone_block_x5", settingsFor("stone"));
	public static final class_2248 COMPRESSED_STONE_BLOCK_X6 = registerBlock("compressed_stone_block_x6", settingsFor("stone"));
	public static final class_2248 COMPRESSED_STONE_BLOCK_X7 = registerBlock("compressed_stone_block_x7", settingsFor("stone"));
	public static final class_2248 COMPRESSED_STONE_BLOCK_X8 = registerBlock("compressed_stone_block_x8", settingsFor("stone"));
	public static final class_2248 COMPRESSED_STONE_BLOCK_X9 = registerBlock("compressed_stone_block_x9", settingsFor("stone"));
	public static final class_2248 COMPRESSED_COBBLESTONE_BLOCK_X1 = registerBlock("compressed_cobblestone_block_x1", settingsFor("cobblestone"));
	public static final class_2248 COMPRESSED_COBBLESTONE_BLOCK_X2 = registerBlock("compressed_cobblestone_block_x2", settingsFor("cobblestone"));
	public static final class_2248 COMPRESSED_COBBLESTONE_BLOCK_X3 = registerBlock("compressed_cobblestone_block_x3", settingsFor("cobblestone"));
	public static final class_2248 COMPRESSED_COBBLESTONE_BLOCK_X4 = registerBlock("compressed_cobblestone_block_x4", settingsFor("cobblestone"));
	public static final class_2248 COMPRESSED_COBBLESTONE_BLOCK_X5 = registerBlock("compressed_cobblestone_block_x5", settingsFor("cobblestone"));
	public static final class_2248 COMPRESSED_COBBLESTONE_BLOCK_X6 = registerBlock("compressed_cobblestone_block_x6", settingsFor("cobblestone"));
	public static final class_2248 COMPRESSED_COBBLESTONE_BLOCK_X7 = registerBlock("compressed_cobblestone_block_x7", settingsFor("cobblestone"));
	public static final class_2248 COMPRESSED_COBBLESTONE_BLOCK_X8 = registerBlock("compressed_cobblestone_block_x8", settingsFor("cobblestone"));
	public static final class_2248 COMPRESSED_COBBLESTONE_BLOCK_X9 = registerBlock("compressed_cobblestone_block_x9", settingsFor("cobblestone"));
	public static final class_2248 COMPRESSED_CLAY_BLOCK_X1 = registerBlock("compressed_clay_block_x1", settingsFor("clay"));
	public static final class_2248 COMPRESSED_CLAY_BLOCK_X2 = registerBlock("compressed_clay_block_x2", settingsFor("clay"));
	public static final class_2248 COMPRESSED_CLAY_BLOCK_X3 = registerBlock("compressed_clay_block_x3", settingsFor("clay"));
	public static final class_2248 COMPRESSED_CLAY_BLOCK_X4 = registerBlock("compressed_clay_block_x4", settingsFor("clay"));
	public static final class_2248 COMPRESSED_CLAY_BLOCK_X5 = registerBlock("compressed_clay_block_x5", settingsFor("clay"));
	public static final class_2248 COMPRESSED_CLAY_BLOCK_X6 = registerBlock("compressed_clay_block_x6", settingsFor("clay"));
	public static final class_2248 COMPRESSED_CLAY_BLOCK_X7 = registerBlock("compressed_clay_block_x7", settingsFor("clay"));
	public static final class_2248 COMPRESSED_CLAY_BLOCK_X8 = registerBlock("compressed_clay_block_x8", settingsFor("clay"));
	/**
	 * This is the last field initializer. When it finishes, the list holds 180 entries, with this
	 * block at index 179 (20 × 9 − 1). A field added after it appends at the end, while a field
	 * inserted earlier shifts the index of every later entry in COMPRESSED_BLOCKS.
	 */
	public static final class_2248 COMPRESSED_CLAY_BLOCK_X9 = registerBlock("compressed_clay_block_x9", settingsFor("clay"));

	/**
	 * The private constructor prevents instances; the class is used only through its static fields
	 * and methods.
	 */
	private LoxyCraftCompressedBlocks() {
	}


	/**
	 * Each of the 180 paths passed in is distinct, since material name and tier together are
	 * unique. The path is the only per-block input besides the settings, so it alone distinguishes
	 * the registrations.
	 */
	private static class_2248 registerBlock(String path, class_4970.class_2251 settings) {
		// method_60655 pairs the fixed namespace "loxycraft" with the given path, for example
		// "compressed_iron_block_x1". This one id value is used for both registrations below, so
		// the class_2248 and its class_1747 share an id.
		class_2960 id = class_2960.method_60655("loxycraft", path);
		// The class_2248 is built from the settings this field's settingsFor call returned; the
		// tier plays no part.
		class_2248 block = new class_2248(settings);
		// The class_2248 is registered in field_41175 before the class_1747 is created, so the
		// class_1747 is built and registered only after its class_2248 is already registered.
		class_2378.method_10230(class_7923.field_41175, id, block);
		// Each class_1747 gets the block just created and a class_1792.class_1793 built with no
		// further calls, so every block receives the same item settings, whatever its material or
		// tier.
		class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
		// The append happens only after both registry calls return. If either throws, the block
		// never reaches the list and class initialization fails, so whenever the class is usable,
		// every list entry has been registered in both registries.
		COMPRESSED_BLOCKS_INTERNAL.add(block);
		// The same instance initializes the public field and sits in the list, so comparing a
		// field with a COMPRESSED_BLOCKS element by identity works.
		return block;
	}

	/**
	 * Maps a material name to a settings chain. Every branch starts with method_9637 and calls
	 * method_9632(1.5f), so that value is the same for all 180 blocks. Branches differ only in
	 * which class_2498 field they pass and what they call last.
	 */
	private static class_4970.class_2251 settingsFor(String material) {
    // In a switch expression with arrow cases there is no fall-through; each case yields its
    // chain's value directly. Matching is exact and case-sensitive, so "Iron" would land in
    // default. A null argument would throw NullPointerException, but every caller here passes a
    // literal.
    return switch (material) {
        // Four materials share this case: iron, gold, diamond and emerald. method_29292 is called
        // after method_9626, on the value method_9626 returned.
        case "iron", "gold", "diamond", "emerald" -> class_4970.class_2251.method_9637()
             .method_9632(1.5f)
             .method_9626(class_2498.field_11533)
             .method_29292();
        // Two materials share this case. It has the same shape as the iron case but passes
        // field_22150.
        case "netherite", "netherite_scrap" -> class_4970.class_2251.method_9637()
             .method_9632(1.5f)
             .method_9626(class_2498.field_22150)
             .method_29292();
        // Copper alone takes this case, with field_27204 and a trailing method_29292.
        case "copper" -> class_4970.class_2251.method_9637()
             .method_9632(1.5f)
             .method_9626(class_2498.field_27204)
             .method_29292();
        // Six materials share this case. It is the largest label list in the switch, covering 54
        // of the 180 blocks.
        case "coal", "lapis", "redstone", "quartz", "stone", "cobblestone" -> class_4970.class_2251.method_9637()
             .method_9632(1.5f)
             .method_9626(class_2498.field_11544)
             .method_29292();
        // Only this case calls method_9631, and its lambda returns the constant 15 for any state
        // passed in.
        case "glowstone" -> class_4970.class_2251.method_9637()
             .method_9632(1.5f)
             .method_9626(class_2498.field_11537)
             .method_9631(state -> 15);
        // Glass ends with method_22488 and, unlike the metal and stone cases, makes no
        // method_29292 call.
        case "glass" -> class_4970.class_2251.method_9637()
             .method_9632(1.5f)
             .method_9626(class_2498.field_11537)
             .method_22488();
        // Sand is one of five cases, along with dirt, grass, clay and gravel, whose chain stops
        // right after method_9626.
        case "sand" -> class_4970.class_2251.method_9637()
             .method_9632(1.5f)
             .method_9626(class_2498.field_11526);
        // The clay and gravel cases below repeat this chain exactly, so all three materials get
        // the same result.
        case "dirt" -> class_4970.class_2251.method_9637()
             .method_9632(1.5f)
             .method_9626(class_2498.field_11529);
        // Grass differs from dirt only in the class_2498 field passed, field_11535 instead of
        // field_11529.
        case "grass" -> class_4970.class_2251.method_9637()
             .method_9632(1.5f)
             .method_9626(class_2498.field_11535);
        // Clay uses the same field_11529 as dirt and gravel, with no trailing call.
        case "clay" -> class_4970.class_2251.method_9637()
             .method_9632(1.5f)
             .method_9626(class_2498.field_11529);
        // Gravel's chain is the same as dirt's and clay's.
        case "gravel" -> class_4970.class_2251.method_9637()
             .method_9632(1.5f)
             .method_9626(class_2498.field_11529);
        // The default branch calls only method_9632(1.5f) and passes no class_2498 field. All
        // twenty strings passed in this class match a case, so only a new material name without a
        // matching case label would land here.
        default -> class_4970.class_2251.method_9637()
             .method_9632(1.5f);
    };
	}

	// Calling this loads the class, which registers every block above.
	public static void register() {
	}
}
