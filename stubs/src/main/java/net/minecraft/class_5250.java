package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ClasspathFiles;

/**
 * Stand-in for Minecraft's MutableText: a literal or a translation key, appended parts and
 * formatting. Keys are translated from every assets/NAMESPACE/lang/en_us.json on the class path.
 */
public final class class_5250 implements class_2561 {
    private static Map<String, String> translations;
    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public List<class_124> formatting() {
        return List.copyOf(formatting);
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key);
        siblings.forEach(sibling -> copy.siblings.add(sibling.method_27661()));
        copy.formatting.addAll(formatting);
        return copy;
    }

    @Override
    public String getString() {
        // A key with no translation gives the key itself, as in the game.
        StringBuilder text = new StringBuilder(literal != null ? literal : translate(key));
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    @Override
    public String toString() {
        return getString();
    }

    private static synchronized String translate(String key) {
        // Translations load once, on first use, and only from English files; the game uses the
        // chosen language.
        if (translations == null) {
            translations = new HashMap<>();
            ClasspathFiles.under("assets").forEach((name, path) -> {
                if (name.endsWith("/lang/en_us.json")) {
                    try {
                        JsonParser.parseString(Files.readString(path)).getAsJsonObject()
                                .entrySet().forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            });
        }
        return translations.getOrDefault(key, key);
    }
}
