/*
 * Builds each recipe from its JSON category alone, misc when absent.
 */
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Locale;

/** Stand-in for Minecraft's SpecialRecipeSerializer: makes the recipe from its category alone. */
public class class_1866<T extends class_3955> implements class_1865<T> {
    private final class_7711<T> factory;

    public class_1866(class_7711<T> factory) {
        this.factory = factory;
    }

    @Override
    public T read(JsonObject json) {
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        return factory.create(class_7710.valueOf(category.toUpperCase(Locale.ROOT)));
    }

    /** Stand-in for SpecialRecipeSerializer.Factory. */
    public interface class_7711<T extends class_3955> {
        T create(class_7710 category);
    }
}
