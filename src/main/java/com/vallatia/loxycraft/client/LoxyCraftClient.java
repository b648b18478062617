/*
 * Sets up the client side: it binds the enchantment recycler handler type to its screen, starts
 * the item attractor key handling, puts compressed glass blocks on a separate render layer, and
 * adds two tooltip listeners. One listener lists each infusion stored on a stack, with a numeral
 * suffix for levelable infusions above level 1. The other adds a line when the stack carries the
 * mod's unbreakable marker.
 */
package com.vallatia.loxycraft.client;

import com.vallatia.loxycraft.LoxyCraftCompressedBlocks;
import com.vallatia.loxycraft.LoxyCraftNetherStarInfusions;
import com.vallatia.loxycraft.LoxyCraftScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_3929;
import net.minecraft.class_7923;

public class LoxyCraftClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(LoxyCraftScreenHandlers.ENCHANTMENT_RECYCLER, EnchantmentRecyclerScreen::new);
        LoxyCraftItemAttractorsClient.register();

        // Blocks are picked by registry path prefix, so a glass variant only gets the layer if its
        // registered id starts with compressed_glass_block_.
        for (class_2248 block : LoxyCraftCompressedBlocks.COMPRESSED_BLOCKS) {
            String path = class_7923.field_41175.method_10221(block).method_12832();
            if (path.startsWith("compressed_glass_block_")) {
                BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23583());
            }
        }

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            for (String infusion : LoxyCraftNetherStarInfusions.getInfusionIds(stack)) {
                int level = LoxyCraftNetherStarInfusions.getInfusionLevel(stack, infusion);
                class_2561 infusionLine = class_2561.method_43471("tooltip.loxycraft.infusion." + infusion);
                if (LoxyCraftNetherStarInfusions.isLevelableInfusion(infusion) && level > 1) {
                    // Level 1 shows no suffix, while level 3 appends " III" to the translated
                    // infusion name.
                    infusionLine = infusionLine.method_27661().method_27693(" " + toRoman(level));
                }
                lines.add(infusionLine.method_27661().method_27692(class_124.field_1075));
            }
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (!LoxyCraftNetherStarInfusions.hasLoxyCraftUnbreakable(stack)) {
                return;
            }

            lines.add(class_2561.method_43471("tooltip.loxycraft.unbreakable").method_27692(class_124.field_1065));
        });
    }

    /**
     * Maps 1 to 5 to Roman numerals and falls back to decimal digits otherwise, so 7 becomes "7".
     */
    private static String toRoman(int level) {
        return switch (level) {
            case 1 -> "I";
            case 2 -> "II";
            case 3 -> "III";
            case 4 -> "IV";
            case 5 -> "V";
            default -> Integer.toString(level);
        };
    }
}
