package net.minecraft;

/** Stand-in for Minecraft's Blocks: only air, the state of every empty position. */
public final class class_2246 {
    public static final class_2248 AIR = class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60654("air"), new class_2248(class_4970.class_2251.method_9637()));

    private class_2246() {
    }
}
