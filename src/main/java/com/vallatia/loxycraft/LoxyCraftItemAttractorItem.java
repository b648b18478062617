/*
 * Item type for the attractor tiers; each instance keeps the Tier it was built with. Its overrides
 * report the stack's active flag through LoxyCraftItemAttractors, flip instant pickup on use while
 * method_5715 is true, and list the tier line, range and both flags in the tooltip. It also holds
 * the package-private getBoolean and setBoolean helpers, which keep boolean flags in the stack's
 * field_49628 custom data. LoxyCraftItemAttractors stores all its per-stack settings through these
 * helpers.
 */
package com.vallatia.loxycraft;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class LoxyCraftItemAttractorItem extends class_1792 {
    private final LoxyCraftItemAttractors.Tier tier;

    public LoxyCraftItemAttractorItem(class_1792.class_1793 settings, LoxyCraftItemAttractors.Tier tier) {
        super(settings);
        this.tier = tier;
    }

    public LoxyCraftItemAttractors.Tier getTier() {
        return tier;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return LoxyCraftItemAttractors.isAttractorActive(stack);
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        return LoxyCraftItemAttractors.isAttractorActive(stack);
    }

    @Override
    public int method_31569(class_1799 stack) {
        return 13;
    }

    @Override
    public int method_31571(class_1799 stack) {
        return 0x55D6FF;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Without method_5715 the use passes straight through method_22430 and nothing is toggled.
        if (!user.method_5715()) {
            return class_1271.method_22430(stack);
        }

        // The flag is written only when field_9236 is false, so the toggle happens once per use
        // and not on both sides.
        if (!world.field_9236) {
            LoxyCraftItemAttractors.toggleInstantPickup(stack);
        }

        return class_1271.method_29237(stack, world.field_9236);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The range line comes from the config for this item's tier, while the two flag lines read
        // the stack. Other players' items show as ignored whenever the server setting forbids
        // them, whatever the stack stores.
        tooltip.add(class_2561.method_43470(tier.personalLine()).method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43470("Portée : " + LoxyCraftConfig.itemAttractorRange(tier) + " blocs").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Objets des autres joueurs : "
                + (LoxyCraftItemAttractors.allowsOtherPlayerItems(stack) ? "Autorisés" : "Ignorés")).method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Ramassage instantané : "
                + (LoxyCraftItemAttractors.instantPickupEnabled(stack) ? "Activé" : "Désactivé")).method_27692(class_124.field_1080));
    }

    /**
     * Returns defaultValue for a null or empty stack, a stack without the field_49628 component,
     * or a compound that lacks key; otherwise it returns the stored boolean.
     */
    static boolean getBoolean(class_1799 stack, String key, boolean defaultValue) {
        if (stack == null || stack.method_7960()) {
            return defaultValue;
        }

        class_9279 customData = stack.method_57824(class_9334.field_49628);

        if (customData == null) {
            return defaultValue;
        }

        class_2487 nbt = customData.method_57461();
        return nbt.method_10545(key) ? nbt.method_10577(key) : defaultValue;
    }

    /**
     * Null or empty stacks are left untouched. Otherwise it starts from the current component, or
     * field_49302 when there is none, writes key into its compound and sets a component built with
     * method_57456.
     */
    static void setBoolean(class_1799 stack, String key, boolean value) {
        if (stack == null || stack.method_7960()) {
            return;
        }

        class_9279 currentData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = currentData.method_57461();
        nbt.method_10556(key, value);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
}
