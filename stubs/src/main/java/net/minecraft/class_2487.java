/*
 * Keeps values in insertion order; missing or mistyped reads give defaults.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's NbtCompound: named values; booleans are kept as bytes. */
public class class_2487 implements class_2520 {
    /**
     * Values are plain Java objects, not element tags, so only nested compounds are deep-copied.
     */
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public boolean method_10577(String key) {
        return entries.get(key) instanceof Number number && number.byteValue() != 0;
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof String string ? string : "";
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element) instanceof class_2520 previous ? previous : null;
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, (byte) (value ? 1 : 0));
    }

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public void method_10551(String key) {
        entries.remove(key);
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((key, value) -> copy.entries.put(key, value instanceof class_2520 element ? element.method_10707() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2487 compound && compound.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
