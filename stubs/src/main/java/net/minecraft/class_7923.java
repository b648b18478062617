package net.minecraft;

/** Stand-in for Minecraft's Registries: the static registries the mod registers into. */
public final class class_7923 {
    /**
     * Only these five registries exist here; the game has many more.
     */
    public static final class_2378<class_2248> field_41175 = new class_2370<>("block");
    public static final class_2378<class_1792> field_41178 = new class_2370<>("item");
    public static final class_2378<class_1761> field_44687 = new class_2370<>("item_group");
    public static final class_2378<class_1865<?>> field_41189 = new class_2370<>("recipe_serializer");
    public static final class_2378<class_3917<?>> field_41187 = new class_2370<>("menu");

    private class_7923() {
    }
}
