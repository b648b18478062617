package net.minecraft;

/** Stand-in for Minecraft's CraftingRecipeCategory, named as in recipe files. */
public enum class_7710 {
    BUILDING,
    REDSTONE,
    EQUIPMENT,
    MISC
}
