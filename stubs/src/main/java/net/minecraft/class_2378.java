package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's Registry: entries by id, and the id of an entry. */
public interface class_2378<T> extends Iterable<T> {
    class_2960 method_10221(T entry);

    T method_10223(class_2960 id);

    Set<class_2960> method_10235();

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }
}
