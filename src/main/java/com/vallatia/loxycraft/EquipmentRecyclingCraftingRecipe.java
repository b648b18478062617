package com.vallatia.loxycraft;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

/**
 * Equipment recycling at the crafting table: a grid holding exactly one equipment recycling core
 * and one piece of gear gives what LoxyCraftEquipmentManagement.createRecyclingResult returns.
 */
public class EquipmentRecyclingCraftingRecipe extends class_1852 {
    public EquipmentRecyclingCraftingRecipe(class_7710 category) {
        super(category);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        return !LoxyCraftEquipmentManagement.createRecyclingResult(findBase(input)).method_7960();
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) {
        return LoxyCraftEquipmentManagement.createRecyclingResult(findBase(input));
    }

    /**
     * The stack beside the core, or the empty stack unless the grid holds exactly two stacks of
     * which one is a core.
     */
    private static class_1799 findBase(class_9694 input) {
        if (input.method_59990() != 2) {
            return class_1799.field_8037;
        }
        class_1799 base = class_1799.field_8037;
        boolean hasCore = false;
        for (class_1799 stack : input.method_59989()) {
            if (stack.method_7960()) {
                continue;
            }
            if (!hasCore && stack.method_31574(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE)) {
                hasCore = true;
            } else {
                base = stack;
            }
        }
        return hasCore ? base : class_1799.field_8037;
    }

    @Override
    public boolean method_8113(int width, int height) {
        return width * height >= 2;
    }

    @Override
    public class_1865<?> method_8119() {
        return LoxyCraftRecipes.EQUIPMENT_RECYCLING;
    }
}
