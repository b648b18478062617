package net.minecraft;

import com.google.gson.JsonObject;

/** Stand-in for Minecraft's RecipeSerializer: reads a recipe from its JSON file. */
public interface class_1865<T extends class_1860<?>> {
    T read(JsonObject json);
}
