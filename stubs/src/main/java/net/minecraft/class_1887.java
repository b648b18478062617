package net.minecraft;

/** Stand-in for Minecraft's Enchantment: only its description. */
public final class class_1887 {
    private final class_2561 description;

    private class_1887(class_2561 description) {
        this.description = description;
    }

    /** Stand-in for the game's enchantment registry: the one entry of each enchantment key. */
    public static class_6880<class_1887> entry(class_5321<class_1887> key) {
        class_2960 id = key.method_29177();
        return class_6880.class_6883.of(key, new class_1887(class_2561.method_43471("enchantment." + id.method_12836() + "." + id.method_12832())));
    }

    public static class_2561 method_8179(class_6880<class_1887> enchantment, int level) {
        return enchantment.value().description.method_27661().method_27693(" " + level);
    }
}
