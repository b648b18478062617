package dev.emi.trinkets.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_1799;

/** Stand-in for the Trinkets mod's TrinketComponent: the stacks in an entity's trinket slots. */
public class TrinketComponent {
    private final List<class_1799> slots = new ArrayList<>();

    /** Stand-in for putting a stack in a free trinket slot. */
    public void equip(class_1799 stack) {
        slots.add(stack);
    }

    /** Calls the consumer with each slot (here its index) and the stack it holds. */
    public void forEach(BiConsumer<Integer, class_1799> consumer) {
        for (int slot = 0; slot < slots.size(); slot++) {
            consumer.accept(slot, slots.get(slot));
        }
    }
}
