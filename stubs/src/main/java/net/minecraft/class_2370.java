/*
 * Keeps no numeric ids, only names.
 */
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's SimpleRegistry: entries in registration order; an id is taken once. */
public class class_2370<T> implements class_2378<T> {
    private final String name;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2370(String name) {
        this.name = name;
    }

    /**
     * Never frozen, so entries can be added at any time, unlike the game.
     */
    void add(class_2960 id, T entry) {
        if (entries.containsKey(id) || ids.containsKey(entry)) {
            throw new IllegalStateException("Registry " + name + " already holds " + id);
        }
        entries.put(id, entry);
        ids.put(entry, id);
    }

    @Override
    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    @Override
    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    @Override
    public Set<class_2960> method_10235() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableCollection(entries.values()).iterator();
    }
}
