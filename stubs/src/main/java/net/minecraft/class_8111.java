package net.minecraft;

/** Stand-in for Minecraft's DamageTypes: fall damage. */
public final class class_8111 {
    public static final class_5321<class_8110> field_42345 = class_5321.method_29181(class_2960.method_60654("damage_type"), class_2960.method_60654("fall"));

    private class_8111() {
    }
}
