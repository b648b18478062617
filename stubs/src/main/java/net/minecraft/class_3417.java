package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: the sound the mod plays. */
public final class class_3417 {
    public static final class_3414 field_15197 = new class_3414(class_2960.method_60654("entity.item.pickup"));

    private class_3417() {
    }
}
