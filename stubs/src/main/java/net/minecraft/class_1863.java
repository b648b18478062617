/*
 * Reads recipes from the class path, not from data packs, and only when load is called.
 */
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import standin.ClasspathFiles;

/**
 * Stand-in for Minecraft's RecipeManager: reads every data/NAMESPACE/recipe/*.json on the class path
 * and builds each through the serializer its "type" names in the recipe serializer registry.
 */
public class class_1863 {
    private final List<class_8786<?>> recipes = new ArrayList<>();

    public void load() {
        recipes.clear();
        ClasspathFiles.under("data").forEach((name, path) -> {
            String[] parts = name.split("/", 4);
            if (parts.length != 4 || !parts[2].equals("recipe") || !parts[3].endsWith(".json")) {
                return;
            }
            try {
                JsonObject json = JsonParser.parseString(Files.readString(path)).getAsJsonObject();
                class_1865<?> serializer = class_7923.field_41189.method_10223(class_2960.method_60654(json.get("type").getAsString()));
                if (serializer == null) {
                    // An unknown type stops the whole load here; Minecraft logs the broken recipe
                    // and skips it.
                    throw new IllegalStateException("Unknown recipe type in " + name);
                }
                class_2960 id = class_2960.method_60655(parts[1], parts[3].substring(0, parts[3].length() - 5));
                recipes.add(new class_8786<>(id, serializer.read(json)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public Collection<class_8786<?>> method_8126() {
        return List.copyOf(recipes);
    }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
        for (class_8786<?> entry : recipes) {
            if (entry.value().method_17716() == type && ((T) entry.value()).method_8115(input, world)) {
                return Optional.of((class_8786<T>) entry);
            }
        }
        return Optional.empty();
    }
}
