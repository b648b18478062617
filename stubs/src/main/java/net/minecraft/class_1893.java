/*
 * Holds only two enchantment keys, unlike the game.
 */
package net.minecraft;

/** Stand-in for Minecraft's Enchantments: enchantment keys. */
public final class class_1893 {
    public static final class_5321<class_1887> field_9113 = method_60183("binding_curse");
    public static final class_5321<class_1887> field_9109 = method_60183("vanishing_curse");

    private class_1893() {
    }

    public static class_5321<class_1887> method_60183(String id) {
        return class_5321.method_29181(class_2960.method_60654("enchantment"), class_2960.method_60654(id));
    }
}
