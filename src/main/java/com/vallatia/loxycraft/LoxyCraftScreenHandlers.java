/*
 * Registers a class_3917 entry named loxycraft:enchantment_recycler in class_7923.field_41187,
 * built from the EnchantmentRecyclerScreenHandler constructor and class_7701.field_40182, at class
 * initialisation; calling the empty register() runs it.
 */
package com.vallatia.loxycraft;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public final class LoxyCraftScreenHandlers {
    public static final class_3917<EnchantmentRecyclerScreenHandler> ENCHANTMENT_RECYCLER =
            class_2378.method_10230(class_7923.field_41187,
                    class_2960.method_60655("loxycraft", "enchantment_recycler"),
                    new class_3917<>(EnchantmentRecyclerScreenHandler::new, class_7701.field_40182));

    public static void register() {
    }

    private LoxyCraftScreenHandlers() {
    }
}
