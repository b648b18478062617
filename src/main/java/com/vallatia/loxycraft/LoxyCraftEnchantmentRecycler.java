/*
 * Registers a block-use listener that opens the enchantment recycler's menu for the player who
 * used that block. Each opening builds a new handler from the sync id and that player's inventory.
 */
package com.vallatia.loxycraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_747;

/** Clic droit sur le bloc du recycleur d'enchantements : ouvre son interface côté serveur. */
public final class LoxyCraftEnchantmentRecycler {
    private LoxyCraftEnchantmentRecycler() {
    }

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Every block use reaches this callback, so uses on any other block return field_5811
            // at once and do nothing here.
            if (!world.method_8320(hitResult.method_17777()).method_27852(LoxyCraftBlocks.ENCHANTMENT_RECYCLER)) return class_1269.field_5811;
            // When world.field_9236 is set, the use returns field_5812 without opening anything.
            if (world.field_9236) return class_1269.field_5812;
            // A player that is not a class_3222 gets no menu but still receives field_5812.
            if (player instanceof class_3222 serverPlayer) {
                serverPlayer.method_17355(new class_747(
                        (syncId, playerInventory, playerEntity) -> new EnchantmentRecyclerScreenHandler(syncId, playerInventory),
                        class_2561.method_43471("container.loxycraft.enchantment_recycler")
                ));
            }
            return class_1269.field_5812;
        });
    }
}
