package net.minecraft;

/** Stand-in for Minecraft's ActionResult: success (field_5812) and pass (field_5811). */
public enum class_1269 {
    field_5812,
    field_5811
}
