/*
 * Registers a class_1865 entry named loxycraft:equipment_recycling in class_7923.field_41189,
 * built from EquipmentRecyclingCraftingRecipe's constructor, when the class initialises; calling
 * the empty register() triggers that.
 */
package com.vallatia.loxycraft;

import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class LoxyCraftRecipes {
    public static final class_1865<EquipmentRecyclingCraftingRecipe> EQUIPMENT_RECYCLING =
            class_2378.method_10230(class_7923.field_41189,
                    class_2960.method_60655("loxycraft", "equipment_recycling"),
                    new class_1866<>(EquipmentRecyclingCraftingRecipe::new));

    public static void register() {
    }

    private LoxyCraftRecipes() {
    }
}
