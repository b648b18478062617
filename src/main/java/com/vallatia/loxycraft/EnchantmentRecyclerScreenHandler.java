package com.vallatia.loxycraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/**
 * Menu of the enchantment recycler. Slot 0 holds the source item, slot 1 the equipment recycling
 * core and slot 2 the book; the player's 36 inventory slots follow from slot 3. A button id below
 * MATERIAL_MOVE_BUTTON_BASE extracts that row of getVisibleExtractableEnchantments() into an
 * enchanted book; MATERIAL_MOVE_BUTTON_BASE plus a slot index moves one book or core from that slot
 * into its machine slot.
 */
public class EnchantmentRecyclerScreenHandler extends class_1703 {
    private static final int MACHINE_SLOTS = 3;
    public static final int MATERIAL_MOVE_BUTTON_BASE = 1000;

    public record ExtractableEnchantment(class_6880<class_1887> enchantment, int level) {
    }

    private final class_1263 machine = new class_1277(MACHINE_SLOTS);

    public EnchantmentRecyclerScreenHandler(int syncId, class_1661 playerInventory) {
        super(LoxyCraftScreenHandlers.ENCHANTMENT_RECYCLER, syncId);
        method_7621(new class_1735(machine, 0, 62, 40));
        method_7621(new MaterialSlot(machine, 1, 124, 40, LoxyCraftItems.EQUIPMENT_RECYCLING_CORE));
        method_7621(new MaterialSlot(machine, 2, 93, 40, class_1802.field_8529));
        // The 320 by 240 frame centers the three inventory rows, then the hotbar, under the machine.
        for (int slot = 9; slot < 36; slot++) {
            method_7621(new class_1735(playerInventory, slot, 80 + slot % 9 * 18, 132 + slot / 9 * 18));
        }
        for (int slot = 0; slot < 9; slot++) {
            method_7621(new class_1735(playerInventory, slot, 80 + slot * 18, 214));
        }
    }

    /**
     * The source item's enchantments that are not curses, with their levels, sorted by id so that
     * client and server list them in the same order. They are exactly what the extracted book of
     * LoxyCraftEquipmentManagement would hold.
     */
    public List<ExtractableEnchantment> getVisibleExtractableEnchantments() {
        List<ExtractableEnchantment> enchantments = new ArrayList<>();
        class_1799 book = LoxyCraftEquipmentManagement.createExtractedEnchantBook(machine.method_5438(0));
        class_9304 stored = book.method_57825(class_9334.field_49643, class_9304.field_49385);
        for (class_6880<class_1887> enchantment : stored.method_57534()) {
            enchantments.add(new ExtractableEnchantment(enchantment, stored.method_57536(enchantment)));
        }
        enchantments.sort(Comparator.comparing(row -> row.enchantment().method_55840()));
        return enchantments;
    }

    public boolean hasSourceItem() {
        return !machine.method_5438(0).method_7960();
    }

    public boolean hasMaterialStacks() {
        return !machine.method_5438(1).method_7960() && !machine.method_5438(2).method_7960();
    }

    /**
     * The chosen enchantment leaves the source item for a book given to the player; one core and
     * one book are used up unless the player is in creative.
     */
    @Override
    public boolean method_7604(class_1657 player, int id) {
        if (id >= MATERIAL_MOVE_BUTTON_BASE) {
            return moveOneMaterial(id - MATERIAL_MOVE_BUTTON_BASE);
        }

        List<ExtractableEnchantment> enchantments = getVisibleExtractableEnchantments();
        boolean creative = player.method_31549().field_7477;
        if (id < 0 || id >= enchantments.size() || (!creative && !hasMaterialStacks())) {
            return false;
        }

        class_6880<class_1887> chosen = enchantments.get(id).enchantment();
        class_1799 source = machine.method_5438(0);
        LoxyCraftEquipmentManagement.giveExtractedEnchantBook(player, withEnchantments(source, chosen::equals));
        machine.method_5447(0, withEnchantments(source, enchantment -> !enchantment.equals(chosen)));
        if (!creative) {
            machine.method_5438(1).method_7934(1);
            machine.method_5438(2).method_7934(1);
        }
        return true;
    }

    /** A copy of the stack that keeps only the enchantments the filter accepts, at their levels. */
    private static class_1799 withEnchantments(class_1799 stack, Predicate<class_6880<class_1887>> keep) {
        class_9304 enchantments = stack.method_57825(class_9334.field_49633, class_9304.field_49385);
        class_9304.class_9305 kept = new class_9304.class_9305(class_9304.field_49385);
        for (class_6880<class_1887> enchantment : enchantments.method_57534()) {
            if (keep.test(enchantment)) {
                kept.method_57550(enchantment, enchantments.method_57536(enchantment));
            }
        }
        class_1799 result = stack.method_7972();
        result.method_57379(class_9334.field_49633, kept.method_57549());
        return result;
    }

    private boolean moveOneMaterial(int slotIndex) {
        if (slotIndex < MACHINE_SLOTS || slotIndex >= field_7761.size()) {
            return false;
        }
        class_1799 stack = method_7611(slotIndex).method_7677();
        int target = stack.method_31574(class_1802.field_8529) ? 2 : stack.method_31574(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE) ? 1 : -1;
        if (target < 0) {
            return false;
        }
        if (!method_7616(stack.method_7971(1), target, target + 1, false)) {
            stack.method_7933(1);
            return false;
        }
        return true;
    }

    /** Machine slots go to the inventory; from the inventory, materials go to their own slots first. */
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = method_7611(slotIndex);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        boolean moved = slotIndex < MACHINE_SLOTS
                ? method_7616(stack, MACHINE_SLOTS, field_7761.size(), true)
                : method_7616(stack, 1, MACHINE_SLOTS, false) || method_7616(stack, 0, 1, false);
        if (!moved) {
            return class_1799.field_8037;
        }
        slot.method_53512(stack.method_7960() ? class_1799.field_8037 : stack);
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        method_7607(player, machine);
    }

    /** A machine slot that takes only its material. */
    private static class MaterialSlot extends class_1735 {
        private final class_1792 material;

        MaterialSlot(class_1263 inventory, int index, int x, int y, class_1792 material) {
            super(inventory, index, x, y);
            this.material = material;
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return stack.method_31574(material);
        }
    }
}
