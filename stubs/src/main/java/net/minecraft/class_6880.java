package net.minecraft;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Minecraft's RegistryEntry: a value with its registry key. */
public interface class_6880<T> {
    T value();

    Optional<class_5321<T>> method_40230();

    default boolean method_40225(class_5321<T> key) {
        return method_40230().map(key::equals).orElse(false);
    }

    default String method_55840() {
        return method_40230().map(key -> key.method_29177().toString()).orElse("");
    }

    /** Stand-in for RegistryEntry.Reference: one instance per key, made on first use. */
    final class class_6883<T> implements class_6880<T> {
        private static final Map<class_5321<?>, class_6883<?>> REFERENCES = new ConcurrentHashMap<>();
        private final class_5321<T> key;
        private final T value;

        private class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        public static <T> class_6883<T> of(class_5321<T> key, T value) {
            // When the key already has an entry, the new value is ignored and the first entry is
            // returned.
            return (class_6883<T>) REFERENCES.computeIfAbsent(key, k -> new class_6883<>(key, value));
        }

        @Override
        public T value() {
            return value;
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }

        @Override
        public String toString() {
            return "Reference{" + key.method_29177() + "}";
        }
    }
}
