/*
 * Unregistered, unnamed instance.
 */
package net.minecraft;

/** Stand-in for Minecraft's RecipeType. */
public final class class_3956<T extends class_1860<?>> {
    public static final class_3956<class_3955> CRAFTING = new class_3956<>();

    private class_3956() {
    }
}
