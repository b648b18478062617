/*
 * Drives a server player and the client screen together. open places the recycler block and
 * right-clicks it through the server's interaction manager, then returns the screen the client
 * shows, while menu returns the handler the player holds. Tests put stacks straight into menu
 * slots and then click, scroll or draw the screen at points measured from LEFT and TOP. They then
 * check the source item, the player's inventory and the material counts. Each test starts from
 * Game.newPlayer, so it works with a fresh player in a world with no dropped items.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vallatia.loxycraft.client.EnchantmentRecyclerScreen;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_746;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

/**
 * Job 9: the enchantment recycler, opened by a right-click on its block and used through its
 * screen. The screen's frame stands at (160, 60) in the 640 by 360 window.
 */
class EnchantmentRecyclerTest {
    /**
     * A 320 by 240 frame centred in the 640 by 360 window starts at ((640 - 320) / 2, (360 - 240)
     * / 2) = (160, 60); every click below is this corner plus an offset inside the frame.
     */
    private static final int LEFT = 160;
    private static final int TOP = 60;

    /**
     * Right-clicks the block at pos with the main hand through the server player's interaction
     * manager, and returns whether the block used the click.
     */
    private static class_1269 rightClick(class_3222 player, class_2338 pos) {
        return player.field_13974.method_14262(player, player.method_51469(), player.method_6047(), class_1268.MAIN_HAND, new class_3965(pos));
    }

    /** Opens the recycler as a player does and returns its screen. */
    private static EnchantmentRecyclerScreen open(class_3222 player) {
        class_2338 pos = new class_2338(2, 64, 0);
        player.method_51469().method_8501(pos, LoxyCraftBlocks.ENCHANTMENT_RECYCLER.method_9564());
        // The click must succeed on the server and also leave the client showing the recycler
        // screen, which the cast checks.
        assertEquals(class_1269.field_5812, rightClick(player, pos));
        return (EnchantmentRecyclerScreen) Game.client().field_1755;
    }

    private static EnchantmentRecyclerScreenHandler menu(class_3222 player) {
        // The tests set slots on this server-side menu directly, with no click in between.
        return (EnchantmentRecyclerScreenHandler) player.field_7512;
    }

    /** Its enchantments are added out of id order; the rows list them by id. */
    private static class_1799 sword() {
        // Sorted by id, the rows are sharpness 5 and then unbreaking 3. Binding curse is left out
        // as a curse and stays on the sword after every extraction.
        return Game.enchanted(class_1802.field_8802, "unbreaking", 3, "sharpness", 5, "binding_curse", 1);
    }

    /** The texts the screen draws, with the mouse away from everything. */
    private static List<String> drawnTexts(EnchantmentRecyclerScreen screen) {
        List<String> texts = new ArrayList<>();
        // Records each string passed to the text-drawing call and still draws it. The mouse at (0,
        // 0) is outside the frame, which starts at (160, 60), so nothing is hovered.
        screen.method_25394(new class_332(new BufferedImage(640, 360, BufferedImage.TYPE_INT_ARGB)) {
            @Override
            public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
                texts.add(text.getString());
                return super.method_51439(renderer, text, x, y, color, shadow);
            }
        }, 0, 0, 0.0F);
        return texts;
    }

    @Test
    void aRightClickOpensTheMenuOnTheServerOnlyAndOtherBlocksPass() {
        class_3222 player = Game.newPlayer();
        class_2338 stone = new class_2338(5, 64, 5);
        player.method_51469().method_8501(stone, LoxyCraftBlocks.NETHER_STAR_BLOCK.method_9564());
        // Another mod block takes no action, so the click passes and no menu opens.
        assertEquals(class_1269.field_5811, rightClick(player, stone));
        assertNull(player.field_7512);

        class_746 clientPlayer = Game.client().field_1724;
        clientPlayer.method_37908().method_8501(stone, LoxyCraftBlocks.ENCHANTMENT_RECYCLER.method_9564());
        // A click handled on the client side reports success but opens nothing for the server
        // player.
        assertEquals(class_1269.field_5812, Game.client().field_1761.method_2896(clientPlayer, class_1268.MAIN_HAND, new class_3965(stone)));
        assertNull(player.field_7512);

        // Only the server-side click gives both the client screen and the server menu.
        assertInstanceOf(EnchantmentRecyclerScreen.class, open(player));
        assertInstanceOf(EnchantmentRecyclerScreenHandler.class, player.field_7512);
    }

    @Test
    void clickingARowMovesThatEnchantmentIntoABookForOneBookAndOneCore() {
        class_3222 player = Game.newPlayer();
        EnchantmentRecyclerScreen screen = open(player);
        EnchantmentRecyclerScreenHandler menu = menu(player);
        menu.method_7611(0).method_53512(sword());
        menu.method_7611(1).method_53512(new class_1799(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE, 2));
        menu.method_7611(2).method_53512(new class_1799(class_1802.field_8529, 2));
        // The rows come out by id, sharpness and then unbreaking, whatever order the sword holds
        // them in.
        assertEquals(List.of(new EnchantmentRecyclerScreenHandler.ExtractableEnchantment(Game.enchantment("sharpness"), 5),
                new EnchantmentRecyclerScreenHandler.ExtractableEnchantment(Game.enchantment("unbreaking"), 3)),
                menu.getVisibleExtractableEnchantments());

        // Point (232, 25) in the frame is the first row, index 0, so the screen asks for
        // sharpness.
        assertTrue(screen.method_25402(LEFT + 232, TOP + 25, 0));

        class_9304 kept = menu.method_7611(0).method_7677().method_57824(class_9334.field_49633);
        // The source keeps the rest in its own order: unbreaking, then the curse.
        assertEquals(List.of(Game.enchantment("unbreaking"), Game.enchantment("binding_curse")), List.copyOf(kept.method_57534()));
        // The book lands in inventory slot 0, the first empty one, and holds sharpness 5 and
        // nothing else.
        class_1799 book = player.method_31548().method_5438(0);
        assertTrue(book.method_31574(class_1802.field_8598));
        assertEquals(5, book.method_57824(class_9334.field_49643).method_57536(Game.enchantment("sharpness")));
        assertEquals(1, book.method_57824(class_9334.field_49643).method_57541());
        // One core and one book are used, so each stack drops from 2 to 1.
        assertEquals(1, menu.method_7611(1).method_7677().method_7947());
        assertEquals(1, menu.method_7611(2).method_7677().method_7947());
    }

    @Test
    void withoutMaterialsNothingMovesUnlessInCreative() {
        class_3222 player = Game.newPlayer();
        EnchantmentRecyclerScreen screen = open(player);
        EnchantmentRecyclerScreenHandler menu = menu(player);
        menu.method_7611(0).method_53512(sword());
        // This gives a book but no core, so hasMaterialStacks is false for a survival player.
        menu.method_7611(2).method_53512(new class_1799(class_1802.field_8529));

        // Calling the button handler directly is refused too, not only the screen click.
        assertFalse(menu.method_7604(player, 0));
        screen.method_25402(LEFT + 232, TOP + 25, 0);
        // Both rows remain, and no book reaches the player.
        assertEquals(2, menu.getVisibleExtractableEnchantments().size());
        assertTrue(player.method_31548().method_5438(0).method_7960());

        // In creative the material check is skipped and nothing is used up.
        player.method_31549().field_7477 = true;
        // Twenty-nine pixels lower is the second row, index 1, which is unbreaking; extracting it
        // leaves only sharpness.
        screen.method_25402(LEFT + 232, TOP + 25 + 29, 0);
        assertEquals(List.of(new EnchantmentRecyclerScreenHandler.ExtractableEnchantment(Game.enchantment("sharpness"), 5)),
                menu.getVisibleExtractableEnchantments());
        // The single book is still there, since creative uses nothing.
        assertEquals(1, menu.method_7611(2).method_7677().method_7947());
    }

    @Test
    void scrollingTheListChangesWhichEnchantmentARowExtracts() {
        class_3222 player = Game.newPlayer();
        // The player is in creative, so the click extracts without materials.
        player.method_31549().field_7477 = true;
        EnchantmentRecyclerScreen screen = open(player);
        EnchantmentRecyclerScreenHandler menu = menu(player);
        // By id, the rows are looting, mending, sharpness and unbreaking.
        menu.method_7611(0).method_53512(Game.enchanted(class_1802.field_8802, "sharpness", 1, "looting", 2, "unbreaking", 3, "mending", 1));

        // A negative vertical amount scrolls down one notch, and the screen accepts both notches.
        assertTrue(screen.method_25401(LEFT + 232, TOP + 25, 0.0D, -1.0D));
        assertTrue(screen.method_25401(LEFT + 232, TOP + 25, 0.0D, -1.0D));
        screen.method_25402(LEFT + 232, TOP + 25, 0);

        // Only mending is gone, so after two notches the top row stands at index 1, not 2.
        assertEquals(List.of(Game.enchantment("looting"), Game.enchantment("sharpness"), Game.enchantment("unbreaking")),
                menu.getVisibleExtractableEnchantments().stream().map(EnchantmentRecyclerScreenHandler.ExtractableEnchantment::enchantment).toList());
    }

    @Test
    void theWheelAndShiftClickMoveMaterialsAndClosingGivesTheMachineBack() {
        class_3222 player = Game.newPlayer();
        EnchantmentRecyclerScreen screen = open(player);
        EnchantmentRecyclerScreenHandler menu = menu(player);
        // Inventory slots 9 to 11 are menu slots 3 to 5. They hold books, cores, and diamonds,
        // which are neither material.
        player.method_31548().method_5447(9, new class_1799(class_1802.field_8529, 3));
        player.method_31548().method_5447(10, new class_1799(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE, 3));
        player.method_31548().method_5447(11, new class_1799(class_1802.field_8477, 3));

        // Inventory slot 9 sits at (80, 132 + 18) = (80, 150) in the frame, so (84, 154) lies
        // inside it. Scrolling down there moves one book into machine slot 2.
        assertTrue(screen.method_25401(LEFT + 84, TOP + 154, 0.0D, -1.0D));
        assertEquals(1, menu.method_7611(2).method_7677().method_7947());
        assertEquals(2, player.method_31548().method_5438(9).method_7947());
        // Thirty-six pixels to the right is inventory slot 11, holding diamonds, which have no
        // machine slot, so the wheel does nothing and returns false.
        assertFalse(screen.method_25401(LEFT + 84 + 36, TOP + 154, 0.0D, -1.0D));

        // Shift-clicking menu slot 4, which is inventory slot 10, sends all three cores to machine
        // slot 1.
        menu.method_7601(player, 4);
        assertEquals(3, menu.method_7611(1).method_7677().method_7947());
        assertTrue(player.method_31548().method_5438(10).method_7960());

        // Closing the menu gives the machine's stacks back to the player.
        player.method_7346();
        // The cores go to slot 0, the first empty slot, because slot 10 is now empty. The book
        // joins the 2 left in slot 9, making 3 again.
        assertEquals(3, player.method_31548().method_5438(0).method_7947());
        assertTrue(player.method_31548().method_5438(0).method_31574(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE));
        assertEquals(3, player.method_31548().method_5438(9).method_7947());
    }

    @Test
    void theInfoAndStatusTabsShowTheMachineState() {
        class_3222 player = Game.newPlayer();
        EnchantmentRecyclerScreen screen = open(player);
        EnchantmentRecyclerScreenHandler menu = menu(player);
        BufferedImage frame = new BufferedImage(640, 360, BufferedImage.TYPE_INT_ARGB);
        // The corner pixel lies outside the frame, so it shows only the background tint drawn over
        // an empty image.
        screen.method_25394(new class_332(frame), 0, 0, 0.0F);
        assertEquals(0xC0101010, frame.getRGB(0, 0), "the game behind is darkened once");

        // Point (15, 15) in the frame is the info tab, which shows the cost.
        assertTrue(screen.method_25402(LEFT + 15, TOP + 15, 0));
        assertTrue(drawnTexts(screen).contains("Coût : 1 livre + 1 noyau"));

        // Point (15, 118) opens the status tab; with an empty machine it reads "En attente".
        assertTrue(screen.method_25402(LEFT + 15, TOP + 118, 0));
        assertTrue(drawnTexts(screen).contains("En attente"));
        menu.method_7611(0).method_53512(sword());
        menu.method_7611(1).method_53512(new class_1799(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE));
        // A source and a core without a book reports the missing book.
        assertTrue(drawnTexts(screen).contains("Livre manquant"));
        menu.method_7611(2).method_53512(new class_1799(class_1802.field_8529));
        List<String> texts = drawnTexts(screen);
        // With all three slots filled the status is ready. The count is 2 because the curse is not
        // extractable.
        assertTrue(texts.contains("Prêt à extraire"), texts.toString());
        assertTrue(texts.contains("Enchantements : 2"));
    }
}
