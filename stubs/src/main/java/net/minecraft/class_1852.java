package net.minecraft;

/** Stand-in for Minecraft's SpecialCraftingRecipe: a crafting recipe written in code. */
public abstract class class_1852 implements class_3955 {
    public class_1852(class_7710 category) {
    }
}
