/*
 * Mod entry point that runs each subsystem's setup exactly once, in a fixed sequence, when the
 * game initializes the mod.
 */
package com.vallatia.loxycraft;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoxyCraftMod implements ModInitializer {

	public static final String MOD_ID = "loxycraft";

	public static final Logger LOGGER = LoggerFactory.getLogger("loxycraft");

	@Override
	public void onInitialize() {
		// Configuration loads before anything else. Item groups come last, after every item and
		// block class they list has been initialized.
		LoxyCraftConfig.load();
		LoxyCraftRecipes.register();
		LoxyCraftCommands.register();
		LoxyCraftScreenHandlers.register();
		LoxyCraftBlocks.register();
		LoxyCraftItems.register();
		LoxyCraftCompressedBlocks.register();
		LoxyCraftCompressedRockBlocks.register();
		LoxyCraftCompressedNetherBlocks.register();
		LoxyCraftCompressedRockExtraBlocks.register();
		LoxyCraftCompressedNetherStarBlocks.register();
		LoxyCraftCompressedCoreBlocks.register();
		LoxyCraftCompressedUtilityBlocks.register();
		LoxyCraftNetherStarInfusions.register();
		LoxyCraftEnchantmentRecycler.register();
		LoxyCraftItemAttractors.register();
		LoxyCraftItemGroups.register();
	}
}
