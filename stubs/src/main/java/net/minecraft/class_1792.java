package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's Item: stack size, durability, and the hooks the mod overrides. */
public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final int maxCount;
    final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    public static class_1792 method_7867(class_2248 block) {
        return field_8003.getOrDefault(block, class_1802.field_8162);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return maxCount;
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        // Slashes in the path stay; Minecraft turns them into dots.
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public boolean method_7886(class_1799 stack) {
        // Always false here; Minecraft gives enchanted stacks a glint.
        return false;
    }

    public boolean method_31567(class_1799 stack) {
        return stack.method_7986();
    }

    public int method_31569(class_1799 stack) {
        return Math.round(13.0F - stack.method_7919() * 13.0F / maxDamage);
    }

    public int method_31571(class_1799 stack) {
        // Fixed green; Minecraft shifts it toward red as damage grows.
        return 0x00FF00;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /** Netherite gear is repaired with netherite ingots; nothing else is repaired here. */
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Minecraft also repairs other gear, such as diamond gear with diamonds.
        return toString().startsWith("minecraft:netherite_") && ingredient.method_31574(class_1802.field_22020);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }

    /** Stand-in for Item.TooltipContext. */
    public interface class_9635 {
    }
}
