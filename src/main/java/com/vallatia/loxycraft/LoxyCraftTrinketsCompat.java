/*
 * Collects the item stacks in the optional Trinkets slots that LoxyCraftItemAttractors accepts,
 * reaching the Trinkets API only by reflection. getEquippedStacks checks a cached presence flag,
 * fetches the player's component through getComponent, and gathers matching stacks through the
 * component's forEach. If that finds nothing, collectFromInventoryMap walks nested maps down to
 * inventories, and collectInventory scans each one by index. Any reflective, linkage or runtime
 * failure yields an empty list.
 */
package com.vallatia.loxycraft;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

// Trinkets is an optional dependency, so its API is only reached through reflection.
final class LoxyCraftTrinketsCompat {

    /**
     * Null until the first isTrinketsPresent call, then holds that lookup's answer for the life of
     * the class.
     */
    private static Boolean trinketsPresent;

    /**
     * Returns an immutable empty list for a null player, absent Trinkets, no component or any
     * failure; otherwise a new mutable list.
     */
    static List<class_1799> getEquippedStacks(class_1657 player) {
        if (player == null || !isTrinketsPresent()) {
            return Collections.emptyList();
        }

        try {
            Object component = getComponent(player);
            if (component == null) {
                return Collections.emptyList();
            }

        List<class_1799> stacks = new ArrayList<>();
        // getMethod throws here if no forEach(BiConsumer) exists, so control jumps to the catch
        // and the map fallback is never tried.
        Method forEach = component.getClass().getMethod("forEach", BiConsumer.class);
        // The slot reference is ignored; each value gets the same filter as in collectInventory.
        BiConsumer<Object, Object> consumer = (slotReference, value) -> {
            if (value instanceof class_1799 stack
                && !stack.method_7960()
                && LoxyCraftItemAttractors.isItemAttractor(stack)) {
                stacks.add(stack);
            }
        };

        forEach.invoke(component, consumer);
        // Fall back to walking the group/slot inventories when forEach found nothing.
        if (stacks.isEmpty()) {
            // The fallback runs only on an empty result, so the two paths never both add the same
            // stack.
            collectFromInventoryMap(component, stacks);
        }
        return stacks;
        } catch (ReflectiveOperationException | LinkageError | RuntimeException ignored) {
            return Collections.emptyList();
        }
    }

    private static Object getComponent(class_1657 player) throws ReflectiveOperationException {
        Class<?> apiClass = Class.forName("dev.emi.trinkets.api.TrinketsApi");
        Method getComponent = apiClass.getMethod("getTrinketComponent", class_1309.class);
        // The static method is invoked with a null receiver; its result may be an Optional or the
        // component itself.
        Object result = getComponent.invoke(null, player);
        if (result instanceof Optional<?> optional) {
            return optional.orElse(null);
        }
        return result;
    }

    private static void collectFromInventoryMap(Object component, List<class_1799> stacks) throws ReflectiveOperationException {
        Method getInventory = component.getClass().getMethod("getInventory");
        Object result = getInventory.invoke(component);
        // Non-map values at either level are skipped silently.
        if (!(result instanceof Map<?, ?> groups)) {
            return;
        }

        for (Object groupValue : groups.values()) {
            if (!(groupValue instanceof Map<?, ?> slots)) {
                continue;
            }
            for (Object inventory : slots.values()) {
                collectInventory(inventory, stacks);
            }
        }
    }

    private static void collectInventory(Object inventory, List<class_1799> stacks) throws ReflectiveOperationException {
        if (inventory == null) {
            return;
        }

        // Both methods are resolved first, so an inventory without getStack fails the call even
        // when its size is zero.
        Method size = inventory.getClass().getMethod("size");
        Method getStack = inventory.getClass().getMethod("getStack", int.class);
        Object sizeResult = size.invoke(inventory);
        if (!(sizeResult instanceof Integer count)) {
            return;
        }

        // For example, a size of 3 reads indices 0, 1 and 2.
        for (int index = 0; index < count; index++) {
            Object value = getStack.invoke(inventory, index);
            if (value instanceof class_1799 stack
                && !stack.method_7960()
                && LoxyCraftItemAttractors.isItemAttractor(stack)) {
                stacks.add(stack);
            }
        }
    }

    private static boolean isTrinketsPresent() {
        if (trinketsPresent != null) {
            return trinketsPresent;
        }

        try {
            Class.forName("dev.emi.trinkets.api.TrinketsApi");
            trinketsPresent = true;
        } catch (ClassNotFoundException | LinkageError ignored) {
            trinketsPresent = false;
        }
        return trinketsPresent;
    }

    private LoxyCraftTrinketsCompat() {
    }
}
