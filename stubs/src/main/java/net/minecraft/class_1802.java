/*
 * Only stack size and durability are set; Minecraft gives many of these items more, such as fire
 * resistance for netherite items and attack or armor values for tools and armor.
 */
package net.minecraft;

/** Stand-in for Minecraft's Items: the vanilla items the mod refers to, with their durability. */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792.class_1793());
    public static final class_1792 field_8477 = register("diamond", new class_1792.class_1793());
    public static final class_1792 field_22021 = register("netherite_scrap", new class_1792.class_1793());
    public static final class_1792 field_22020 = register("netherite_ingot", new class_1792.class_1793());
    public static final class_1792 field_8529 = register("book", new class_1792.class_1793());
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8833 = register("elytra", new class_1792.class_1793().method_7895(432));
    public static final class_1792 field_8805 = register("diamond_helmet", new class_1792.class_1793().method_7895(363));
    public static final class_1792 field_8058 = register("diamond_chestplate", new class_1792.class_1793().method_7895(528));
    public static final class_1792 field_8348 = register("diamond_leggings", new class_1792.class_1793().method_7895(495));
    public static final class_1792 field_8285 = register("diamond_boots", new class_1792.class_1793().method_7895(429));
    public static final class_1792 field_8802 = register("diamond_sword", new class_1792.class_1793().method_7895(1561));
    public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1792.class_1793().method_7895(1561));
    public static final class_1792 field_8556 = register("diamond_axe", new class_1792.class_1793().method_7895(1561));
    public static final class_1792 field_8250 = register("diamond_shovel", new class_1792.class_1793().method_7895(1561));
    public static final class_1792 field_8527 = register("diamond_hoe", new class_1792.class_1793().method_7895(1561));
    public static final class_1792 field_22027 = register("netherite_helmet", new class_1792.class_1793().method_7895(407));
    public static final class_1792 field_22028 = register("netherite_chestplate", new class_1792.class_1793().method_7895(592));
    public static final class_1792 field_22029 = register("netherite_leggings", new class_1792.class_1793().method_7895(555));
    public static final class_1792 field_22030 = register("netherite_boots", new class_1792.class_1793().method_7895(481));
    public static final class_1792 field_22022 = register("netherite_sword", new class_1792.class_1793().method_7895(2031));
    public static final class_1792 field_22024 = register("netherite_pickaxe", new class_1792.class_1793().method_7895(2031));
    public static final class_1792 field_22025 = register("netherite_axe", new class_1792.class_1793().method_7895(2031));
    public static final class_1792 field_22023 = register("netherite_shovel", new class_1792.class_1793().method_7895(2031));
    public static final class_1792 field_22026 = register("netherite_hoe", new class_1792.class_1793().method_7895(2031));

    private class_1802() {
    }

    private static class_1792 register(String path, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(path), new class_1792(settings));
    }
}
