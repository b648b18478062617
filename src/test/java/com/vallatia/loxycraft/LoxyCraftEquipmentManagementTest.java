/*
 * Calls the public enchantment split methods directly on enchanted stacks: the item half keeps
 * only curses and the book half, a field_8598 stack, receives the other enchantments at their
 * levels. It also covers handing that book to a player, into the inventory when there is room and
 * dropped into the world when there is none.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

/** Job 14: the public enchantment split calls, item half and book half. */
class LoxyCraftEquipmentManagementTest {
    @Test
    void theItemKeepsItsCursesAndTheBookTakesTheRestWithLevels() {
        // Game.enchanted takes name and level pairs, so this sword has sharpness 4,
        // vanishing_curse 1 and looting 2.
        class_1799 sword = Game.enchanted(class_1802.field_8802, "sharpness", 4, "vanishing_curse", 1, "looting", 2);

        class_9304 itemHalf = LoxyCraftEquipmentManagement.createEnchantmentExtractionResult(sword).method_57824(class_9334.field_49633);
        // Only the curse stays on the item half, read from field_49633.
        assertEquals(List.of(Game.enchantment("vanishing_curse")), List.copyOf(itemHalf.method_57534()));
        class_1799 book = LoxyCraftEquipmentManagement.createExtractedEnchantBook(sword);
        assertTrue(book.method_31574(class_1802.field_8598));
        class_9304 bookHalf = book.method_57824(class_9334.field_49643);
        // The book lists sharpness then looting, the order they were given, and stores them in
        // field_49643 rather than field_49633.
        assertEquals(List.of(Game.enchantment("sharpness"), Game.enchantment("looting")), List.copyOf(bookHalf.method_57534()));
        assertEquals(4, bookHalf.method_57536(Game.enchantment("sharpness")));
        assertEquals(2, bookHalf.method_57536(Game.enchantment("looting")));

        class_1799 cursed = Game.enchanted(class_1802.field_8802, "binding_curse", 1);
        // A sword whose only enchantment is a curse has nothing to move, so both halves come back
        // empty.
        assertTrue(LoxyCraftEquipmentManagement.createEnchantmentExtractionResult(cursed).method_7960());
        assertTrue(LoxyCraftEquipmentManagement.createExtractedEnchantBook(cursed).method_7960());
    }

    @Test
    void theBookIsGivenOrDroppedWhenTheInventoryIsFull() {
        class_3222 player = Game.newPlayer();
        LoxyCraftEquipmentManagement.giveExtractedEnchantBook(player, Game.enchanted(class_1802.field_8802, "sharpness", 1));
        // With free slots the book lands in slot 0.
        assertTrue(player.method_31548().method_5438(0).method_31574(class_1802.field_8598));

        // Slots 0 to 35 filled with full stacks leave no room for the book.
        for (int slot = 0; slot < 36; slot++) {
            player.method_31548().method_5447(slot, new class_1799(class_1802.field_8477, 64));
        }
        LoxyCraftEquipmentManagement.giveExtractedEnchantBook(player, Game.enchanted(class_1802.field_8802, "sharpness", 1));
        // The box around the origin picks up the book entity dropped when the inventory was full.
        List<class_1542> dropped = player.method_51469().method_8390(class_1542.class, new class_238(-1, -1, -1, 1, 2, 1), item -> true);
        assertEquals(1, dropped.size());
        assertTrue(dropped.get(0).method_6983().method_31574(class_1802.field_8598));
    }
}
