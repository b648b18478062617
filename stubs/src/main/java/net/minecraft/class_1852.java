package net.minecraft;

/** Stand-in for Minecraft's SpecialCraftingRecipe: a crafting recipe written in code. */
public abstract class class_1852 implements class_3955 {
    private final class_7710 field_40255;

    public class_1852(class_7710 category) {
        this.field_40255 = category;
    }

    public class_7710 method_45441() {
        return field_40255;
    }
}
