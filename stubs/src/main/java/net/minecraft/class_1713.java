package net.minecraft;

/** Stand-in for Minecraft's SlotActionType: a plain click and a shift-click. */
public enum class_1713 {
    field_7790,
    field_7794
}
