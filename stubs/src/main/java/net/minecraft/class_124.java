package net.minecraft;

/** Stand-in for Minecraft's Formatting: the formats the mod uses. */
public enum class_124 {
    field_1065,
    field_1075,
    field_1080
}
