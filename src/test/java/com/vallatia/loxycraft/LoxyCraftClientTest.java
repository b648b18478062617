/*
 * Checks what the client shows: tooltip lines for infused and unbreakable gear, and the render
 * layer chosen for every registered block. Tooltips are read without a world or player, and the
 * block check walks the whole registry so any block outside the compressed glass set on the
 * translucent layer fails the test.
 */
package com.vallatia.loxycraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4696;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** Jobs 12 and 13: the client's tooltip lines and the glass render layer. */
class LoxyCraftClientTest {
    private static List<String> tooltip(class_1799 stack) {
        // skip(1) drops the first tooltip line, so only the lines after it are compared.
        return stack.method_7950(null, null, class_1836.field_41070).stream().skip(1).map(class_2561::getString).toList();
    }

    @Test
    void infusedAndUnbreakableItemsShowOneTranslatedLineEach() {
        class_3222 player = Game.newPlayer();
        class_1799 axe = Game.infused(player, new class_1799(class_1802.field_22025), LoxyCraftItems.HASTE_INFUSION_CORE, 1);
        axe = Game.infused(player, axe, LoxyCraftItems.STRENGTH_INFUSION_CORE, 4);
        axe = Game.infused(player, axe, LoxyCraftItems.UNBREAKABLE_INFUSION_CORE, 1);
        // Strength at level 4 shows as "Force IV" and comes before haste even though haste was
        // applied first; the unbreakable line comes last.
        assertEquals(List.of("Force IV", "Célérité", "Incassable"), tooltip(axe));

        class_1799 chest = Game.infused(player, new class_1799(class_1802.field_22028), LoxyCraftItems.FLIGHT_INFUSION_CORE, 1);
        assertEquals(List.of("Résistance", "Vol créatif"), tooltip(Game.infused(player, chest, LoxyCraftItems.RESISTANCE_INFUSION_CORE, 1)));
        // A plain chestplate has no lines after the first one.
        assertEquals(List.of(), tooltip(new class_1799(class_1802.field_22028)));
    }

    @Test
    void onlyCompressedGlassIsOnTheTranslucentLayer() {
        // Game.client() is called first so the render layer map is set up before the loop reads
        // it.
        Game.client();
        for (class_2248 block : class_7923.field_41175) {
            boolean glass = class_7923.field_41175.method_10221(block).toString().startsWith("loxycraft:compressed_glass_block_x");
            assertEquals(glass ? class_1921.method_23583() : class_1921.method_23577(), class_4696.method_23679(block.method_9564()), block.toString());
        }
        // Exactly nine registry paths start with compressed_glass, so the translucent case above
        // is not met by an empty set.
        assertEquals(9, class_7923.field_41175.method_10235().stream().filter(id -> id.method_12832().startsWith("compressed_glass")).count());
    }
}
