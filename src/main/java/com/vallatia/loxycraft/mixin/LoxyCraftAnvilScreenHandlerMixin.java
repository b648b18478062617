/*
 * Hooks the anvil handler's result update, take-output check and take-output step so that infusion
 * and infusion-extraction combinations bypass vanilla handling. The result update builds the
 * custom output and cost from the two input slots. The check then decides from the output stack
 * and the player's experience levels, and the take step charges levels, clears the base slot, uses
 * one addition item and resets the cost. Inputs that produce no custom result fall through to
 * vanilla at each step.
 */
package com.vallatia.loxycraft.mixin;

import com.vallatia.loxycraft.LoxyCraftConfig;
import com.vallatia.loxycraft.LoxyCraftEquipmentManagement;
import com.vallatia.loxycraft.LoxyCraftItems;
import com.vallatia.loxycraft.LoxyCraftNetherStarInfusions;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1706.class)
public abstract class LoxyCraftAnvilScreenHandlerMixin extends class_4861 {
    /**
     * Shadowed cost property: written when a custom result is built, read when checking and
     * charging the player, and zeroed after taking.
     */
    @Shadow @Final private class_3915 field_7770;

    protected LoxyCraftAnvilScreenHandlerMixin(class_3917<?> type, int syncId, class_1661 playerInventory,
                                               class_3914 context) {
        super(type, syncId, playerInventory, context);
    }

    /**
     * The extractor always costs the configured flat amount; otherwise the infusion level reported
     * for the three stacks is converted to a level cost by the config.
     */
    private int loxycraft$getCustomCost(class_1799 base, class_1799 addition, class_1799 result) {
        if (addition.method_31574(LoxyCraftItems.INFUSION_EXTRACTOR)) {
            return LoxyCraftEquipmentManagement.getExtractionXpCost();
        }
        int level = LoxyCraftNetherStarInfusions.getAnvilCostLevel(base, addition, result);
        return LoxyCraftConfig.xpCostForInfusionLevel(level);
    }

    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    private void loxycraft$updateCustomResult(CallbackInfo ci) {
        class_1799 base = this.field_22480.method_5438(0);
        class_1799 addition = this.field_22480.method_5438(1);
        class_1799 result;

        // The extractor in the second slot takes priority; only without it is an infusion tried.
        if (addition.method_31574(LoxyCraftItems.INFUSION_EXTRACTOR)) {
            result = LoxyCraftEquipmentManagement.createExtractionResult(base);
        } else {
            result = LoxyCraftNetherStarInfusions.createInfusedResult(base, addition);
        }

        // Not a custom combination: let the vanilla anvil logic run
        if (result.method_7960()) {
            return;
        }

        // Cancelling skips the vanilla body, so this branch must fill the output slot and cost
        // itself.
        this.field_22479.method_5447(0, result);
        this.field_7770.method_17404(loxycraft$getCustomCost(base, addition, result));
        this.method_7623();
        ci.cancel();
    }

    @Inject(method = "canTakeOutput", at = @At("HEAD"), cancellable = true)
    private void loxycraft$canTakeCustomOutput(class_1657 player, boolean present, CallbackInfoReturnable<Boolean> cir) {
        class_1799 base = this.field_22480.method_5438(0);
        class_1799 addition = this.field_22480.method_5438(1);
        class_1799 result = this.field_22479.method_5438(0);

        if (!present || result.method_7960()) {
            return;
        }
        // Only outputs carrying an infusion or the unbreakable marker, or matching an extraction,
        // are decided here; anything else keeps the vanilla answer.
        if (!LoxyCraftNetherStarInfusions.hasInfusion(result)
                && !LoxyCraftNetherStarInfusions.hasLoxyCraftUnbreakable(result)
                && !LoxyCraftEquipmentManagement.isExtractionResult(base, addition, result)) {
            return;
        }

        // A negative cost always blocks; otherwise the ability flag or enough levels allows it, so
        // a cost of 5 with 4 levels is refused and a cost of 0 with 0 levels is allowed.
        cir.setReturnValue(this.field_7770.method_17407() >= 0
                && (player.method_31549().field_7477 || player.field_7520 >= this.field_7770.method_17407()));
    }

    @Inject(method = "onTakeOutput", at = @At("HEAD"), cancellable = true)
    private void loxycraft$onTakeCustomOutput(class_1657 player, class_1799 stack, CallbackInfo ci) {
        class_1799 base = this.field_22480.method_5438(0);
        class_1799 addition = this.field_22480.method_5438(1);
        // Computed while the inputs are still in their slots, because both tests read them.
        boolean handled = !LoxyCraftNetherStarInfusions.createInfusedResult(base, addition).method_7960()
                || LoxyCraftEquipmentManagement.isExtractionResult(base, addition, stack);
        if (stack.method_7960() || !handled) {
            return;
        }

        if (!player.method_31549().field_7477) {
            // Levels are deducted by passing the negated cost, and players with the ability flag
            // keep theirs.
            player.method_7316(-this.field_7770.method_17407());
        }

        // The base is removed whole while the addition loses only one item, so a stack of 3
        // additions leaves 2 in the slot.
        this.field_22480.method_5447(0, class_1799.field_8037);
        if (!addition.method_7960()) {
            addition.method_7934(1);
            this.field_22480.method_5447(1, addition);
        }
        this.field_7770.method_17404(0);
        this.field_22481.method_17393((world, pos) -> world.method_20290(1030, pos, 0));
        ci.cancel();
    }
}
