package net.minecraft;

/** Stand-in for Minecraft's StatusEffects: the effects the mod gives. */
public final class class_1294 {
    public static final class_6880<class_1291> field_5925 = register("night_vision");
    public static final class_6880<class_1291> field_5923 = register("water_breathing");
    public static final class_6880<class_1291> field_5907 = register("resistance");
    public static final class_6880<class_1291> field_5918 = register("fire_resistance");
    public static final class_6880<class_1291> field_5904 = register("speed");
    public static final class_6880<class_1291> field_5906 = register("slow_falling");
    public static final class_6880<class_1291> field_5913 = register("jump_boost");
    public static final class_6880<class_1291> field_5910 = register("strength");
    public static final class_6880<class_1291> field_5917 = register("haste");
    public static final class_6880<class_1291> field_5926 = register("luck");

    private class_1294() {
    }

    /**
     * Each holder wraps a new, empty class_1291 with no behavior of its own, and only ten entries
     * are defined, far fewer than Minecraft has.
     */
    private static class_6880<class_1291> register(String id) {
        return class_6880.class_6883.of(class_5321.method_29181(class_2960.method_60654("mob_effect"), class_2960.method_60654(id)), new class_1291());
    }
}
