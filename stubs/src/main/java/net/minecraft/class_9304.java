package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's ItemEnchantmentsComponent: enchantments and levels, in the order added. */
public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new LinkedHashMap<>());
    private final Map<class_6880<class_1887>, Integer> levels;

    private class_9304(Map<class_6880<class_1887>, Integer> levels) {
        this.levels = levels;
    }

    public Set<class_6880<class_1887>> method_57534() {
        return Collections.unmodifiableSet(levels.keySet());
    }

    public int method_57536(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public boolean method_57543() {
        return levels.isEmpty();
    }

    public int method_57541() {
        return levels.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_9304 component && component.levels.equals(levels);
    }

    @Override
    public int hashCode() {
        return levels.hashCode();
    }

    @Override
    public String toString() {
        return levels.toString();
    }

    /** Stand-in for ItemEnchantmentsComponent.Builder. */
    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 base) {
            this.levels = new LinkedHashMap<>(base.levels);
        }

        public void method_57550(class_6880<class_1887> enchantment, int level) {
            if (level > 0) {
                // Levels above 255 are kept here, where the game caps them at 255.
                levels.merge(enchantment, level, Math::max);
            }
        }

        public class_9304 method_57549() {
            return new class_9304(new LinkedHashMap<>(levels));
        }
    }
}
