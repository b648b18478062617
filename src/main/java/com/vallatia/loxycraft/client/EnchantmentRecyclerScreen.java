/*
 * Draws and drives the client screen for an enchantment-extraction machine. It shows a 320x240
 * textured background, dimmed placeholder icons for an empty book slot and an empty core slot, a
 * three-row scrollable list of extractable enchantments, and two fold-out side tabs: one with help
 * text and one with a computed machine status. Clicks on a list row, and wheel turns over a book
 * or core in the player inventory, become button ids sent with the handler's sync id; tab clicks
 * only change local state. The screen keeps only the scroll position, which tab is open and the
 * tooltip chosen during the current frame, and rereads all machine data from the handler each time
 * it needs it.
 */
package com.vallatia.loxycraft.client;

import com.vallatia.loxycraft.EnchantmentRecyclerScreenHandler;
import com.vallatia.loxycraft.LoxyCraftItems;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class EnchantmentRecyclerScreen extends class_465<EnchantmentRecyclerScreenHandler> {
    /**
     * The whole texture is one 320x240 image, drawn at 1:1 from u,v 0,0 in method_2389.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("loxycraft", "textures/gui/enchantment_recycler_full.png");

    private static final int GUI_WIDTH = 320;
    private static final int GUI_HEIGHT = 240;

    /**
     * List geometry is relative to the GUI origin: rows start at (228, 21), each 29 pixels apart,
     * and three rows fill 228..249 by 21..107 for click and scroll hit tests.
     */
    private static final int LIST_X = 228;
    private static final int LIST_Y = 21;
    private static final int LIST_WIDTH = 22;
    private static final int ROW_HEIGHT = 29;
    private static final int VISIBLE_ROWS = 3;
    /**
     * Wheel-driven material moves send this base plus the hovered slot's id as one button id, so
     * the handler can tell which inventory slot to move from.
     */
    private static final int SINGLE_MATERIAL_MOVE_BUTTON_BASE = EnchantmentRecyclerScreenHandler.MATERIAL_MOVE_BUTTON_BASE;

    /**
     * Both tab handles hang off the left edge, ending at x 31; a 20-pixel handle therefore spans x
     * 11..30, and open panels extend left past the GUI.
     */
    private static final int INFO_TAB_CLOSED_WIDTH = 20;
    private static final int INFO_TAB_CLOSED_HEIGHT = 20;
    private static final int INFO_TAB_PANEL_WIDTH = 176;
    private static final int INFO_TAB_PANEL_HEIGHT = 96;
    private static final int INFO_TAB_Y = 12;
    private static final int INFO_TAB_ANCHOR_X = 31;

    private static final int STATUS_TAB_CLOSED_WIDTH = 20;
    private static final int STATUS_TAB_CLOSED_HEIGHT = 20;
    private static final int STATUS_TAB_PANEL_WIDTH = 186;
    private static final int STATUS_TAB_PANEL_HEIGHT = 104;
    /**
     * Default y of the status handle; getStatusTabY swaps it for 114 while the info panel is open.
     */
    private static final int STATUS_TAB_Y = 38;

    /**
     * Index of the first enchantment shown in row 0, kept within 0..size-3 by clampScroll and
     * tryScrollEnchantmentList.
     */
    private int scrollOffset = 0;
    /**
     * At most one tab is open at a time: opening either one clears the other flag.
     */
    private boolean infoTabOpen = false;
    private boolean statusTabOpen = false;

    /**
     * Cleared at the start of every foreground pass and set only while a list row is hovered;
     * method_25394 draws it after the superclass render, so it always reflects the current frame.
     */
    private class_2561 hoveredExtractionTooltip = null;

    public EnchantmentRecyclerScreen(
            EnchantmentRecyclerScreenHandler handler,
            class_1661 inventory,
            class_2561 title
    ) {
        super(handler, inventory, title);

        // Sets the inherited size to the texture size so the screen's layout uses a 320x240 area;
        // the four fields after it are reset to 0.
        field_2792 = GUI_WIDTH;
        field_2779 = GUI_HEIGHT;

        field_25267 = 0;
        field_25268 = 0;
        field_25269 = 0;
        field_25270 = 0;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25290(
                TEXTURE,
                field_2776,
                field_2800,
                0.0F,
                0.0F,
                GUI_WIDTH,
                GUI_HEIGHT,
                GUI_WIDTH,
                GUI_HEIGHT
        );

        // Placeholders go on top of the background but under the slot contents drawn later.
        drawGhostMaterials(context);
    }

    /**
     * Unlike the foreground, this pass is not offset to the GUI origin, so each slot position adds
     * field_2776/field_2800 by hand.
     */
    private void drawGhostMaterials(class_332 context) {
        // Slot 2 takes the book: when it is empty, a book icon is drawn 1 pixel inside the slot
        // and covered with a 16x16 fill at alpha 0x99, leaving a dimmed hint of what belongs
        // there.
        if (!field_2797.method_7611(2).method_7681()) {
            int slotX = field_2776 + 92;
            int slotY = field_2800 + 39;

            context.method_51427(new class_1799(class_1802.field_8529), slotX + 1, slotY + 1);
            context.method_25294(slotX + 1, slotY + 1, slotX + 17, slotY + 17, 0x99000000);
        }

        // Slot 1 takes the recycling core, with the same dimmed-placeholder treatment at x 123.
        if (!field_2797.method_7611(1).method_7681()) {
            int slotX = field_2776 + 123;
            int slotY = field_2800 + 39;

            context.method_51427(
                    new class_1799(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE),
                    slotX + 1,
                    slotY + 1
            );

            context.method_25294(slotX + 1, slotY + 1, slotX + 17, slotY + 17, 0x99000000);
        }
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Reset before the list is drawn so the tooltip disappears as soon as no row is hovered.
        hoveredExtractionTooltip = null;

        // Foreground drawing uses GUI-relative coordinates, so the mouse is converted once here
        // and compared directly with LIST_X/LIST_Y.
        int relativeMouseX = mouseX - field_2776;
        int relativeMouseY = mouseY - field_2800;

        drawEnchantmentList(context, relativeMouseX, relativeMouseY);
    }

    private void drawEnchantmentList(class_332 context, int relativeMouseX, int relativeMouseY) {
        List<EnchantmentRecyclerScreenHandler.ExtractableEnchantment> enchantments =
                field_2797.getVisibleExtractableEnchantments();

        // Clamping runs before the early return, so a list that shrank (for example from 6 to 4
        // entries while scrolled to 3) has its offset corrected to 1 even when nothing is drawn.
        clampScroll(enchantments.size());

        if (!field_2797.hasSourceItem() || enchantments.isEmpty()) {
            return;
        }

        // Computed once per frame; it only changes the hover colours (purple when payable, grey
        // when not), not whether rows are shown.
        boolean canPay = canPayForOneExtraction();

        for (int row = 0; row < VISIBLE_ROWS; row++) {
            int enchantmentIndex = scrollOffset + row;

            // Rows past the end of a short list stay empty; with 2 entries, row 2 is skipped.
            if (enchantmentIndex >= enchantments.size()) {
                continue;
            }

            int rowX = LIST_X;
            int rowY = LIST_Y + row * ROW_HEIGHT;

            // The hover box is a 22x22 square at the top of each 29-pixel row; the vertical test
            // reuses LIST_WIDTH, so hovering the lower 7 pixels of a row shows no highlight or
            // tooltip even though a click there still selects the row.
            boolean hovered = relativeMouseX >= rowX
                    && relativeMouseX < rowX + LIST_WIDTH
                    && relativeMouseY >= rowY
                    && relativeMouseY < rowY + LIST_WIDTH;

            if (hovered) {
                int fillColor = canPay ? 0x553B1458 : 0x55333333;
                int borderColor = canPay ? 0xFFB56CFF : 0xFF777777;

                context.method_25294(rowX - 1, rowY - 1, rowX + LIST_WIDTH, rowY + LIST_WIDTH, fillColor);
                context.method_49601(rowX - 1, rowY - 1, LIST_WIDTH + 1, LIST_WIDTH + 1, borderColor);
            }

            // Every row shows the same enchanted book icon; the row's enchantment is identified
            // only through the tooltip.
            context.method_51427(new class_1799(class_1802.field_8598), rowX + 2, rowY + 2);

            if (hovered) {
                EnchantmentRecyclerScreenHandler.ExtractableEnchantment entry =
                        enchantments.get(enchantmentIndex);

                // Builds the enchantment's display name at its level; method_25394 draws this
                // after the slot tooltip.
                hoveredExtractionTooltip = class_1887.method_8179(entry.enchantment(), entry.level());
            }
        }

        // The range label appears only when scrolling is possible. Example: 5 entries at offset 1
        // give "2-4/5"; Math.min keeps the upper bound at the list size.
        if (enchantments.size() > VISIBLE_ROWS) {
            class_2561 scrollText = class_2561.method_43470(
                    (scrollOffset + 1) + "-" + Math.min(scrollOffset + VISIBLE_ROWS, enchantments.size()) + "/" + enchantments.size()
            );

            context.method_51439(
                    field_22793,
                    scrollText,
                    LIST_X - field_22793.method_27525(scrollText) + 18,
                    111,
                    0xC58BFF,
                    false
            );
        }
    }

    /**
     * A creative-mode player can always pay; otherwise the handler must report material stacks. It
     * returns false whenever the client or player is missing.
     */
    private boolean canPayForOneExtraction() {
        return field_22787 != null
                && field_22787.field_1724 != null
                && (
                field_22787.field_1724.method_31549().field_7477
                        || field_2797.hasMaterialStacks()
        );
    }

    // The status tab moves down below the info panel while it is open.
    private int getStatusTabY() {
        // The info panel covers y 12..107 (12 + 96), so 114 moves the status handle 6 pixels below
        // it instead of under the panel.
        return infoTabOpen ? 114 : STATUS_TAB_Y;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Order matters: the tab handles are tested before the list and the superclass, and only
        // the left button (0) reaches any of the three.
        if (button == 0 && clickInfoTab(mouseX, mouseY)) {
            return true;
        }

        if (button == 0 && clickStatusTab(mouseX, mouseY)) {
            return true;
        }

        if (button == 0 && clickEnchantmentRow(mouseX, mouseY)) {
            return true;
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    private boolean clickInfoTab(double mouseX, double mouseY) {
        int relativeX = (int) (mouseX - field_2776);
        int relativeY = (int) (mouseY - field_2800);

        // The info handle spans x 11..30 and y 12..31 relative to the GUI origin.
        int handleX = INFO_TAB_ANCHOR_X - INFO_TAB_CLOSED_WIDTH;
        int handleY = INFO_TAB_Y;

        boolean inHandle = relativeX >= handleX
                && relativeX < handleX + INFO_TAB_CLOSED_WIDTH
                && relativeY >= handleY
                && relativeY < handleY + INFO_TAB_CLOSED_HEIGHT;

        if (inHandle) {
            // Toggles the panel; opening it closes the status panel, which also sends the status
            // handle back to y 38.
            infoTabOpen = !infoTabOpen;

            if (infoTabOpen) {
                statusTabOpen = false;
            }

            return true;
        }

        return false;
    }

    private boolean clickStatusTab(double mouseX, double mouseY) {
        int relativeX = (int) (mouseX - field_2776);
        int relativeY = (int) (mouseY - field_2800);

        // The status handle shares the info handle's x range; its y is read at click time, so it
        // matches where the handle was drawn in the last frame.
        int handleX = INFO_TAB_ANCHOR_X - STATUS_TAB_CLOSED_WIDTH;
        int handleY = getStatusTabY();

        boolean inHandle = relativeX >= handleX
                && relativeX < handleX + STATUS_TAB_CLOSED_WIDTH
                && relativeY >= handleY
                && relativeY < handleY + STATUS_TAB_CLOSED_HEIGHT;

        if (inHandle) {
            // Opening the status panel closes the info panel, which in turn brings the status
            // handle back to y 38 on the next frame.
            statusTabOpen = !statusTabOpen;

            if (statusTabOpen) {
                infoTabOpen = false;
            }

            return true;
        }

        return false;
    }

    /**
     * Snapshot of what the status tab shows: ready picks green versus orange and the check versus
     * warning glyph, inventoryOk colours the inventory line, and the strings are the displayed
     * French lines.
     */
    private record MachineStatus(
            boolean ready,
            boolean inventoryOk,
            String title,
            String machineLine,
            String inventoryLine,
            String enchantmentLine,
            String detailLine
    ) {
    }

    /**
     * With no client or player, it reports space available so the status does not show a blocked
     * inventory; otherwise it relies on the inventory's empty-slot search returning -1 when every
     * slot is full.
     */
    private boolean hasOutputInventorySpace() {
        if (field_22787 == null || field_22787.field_1724 == null) {
            return true;
        }

        return field_22787.field_1724.method_31548().method_7376() != -1;
    }

    /**
     * The checks run in a fixed priority and the first failing one wins. Example: a survival
     * player with an item holding 2 enchantments, a book and no core gets "Noyau manquant".
     * Creative mode skips all three cost checks, but not the inventory check.
     */
    private MachineStatus getMachineStatus() {
        List<EnchantmentRecyclerScreenHandler.ExtractableEnchantment> enchantments =
                field_2797.getVisibleExtractableEnchantments();

        boolean inventoryOk = hasOutputInventorySpace();
        boolean creative = field_22787 != null
                && field_22787.field_1724 != null
                && field_22787.field_1724.method_31549().field_7477;

        boolean hasSource = field_2797.hasSourceItem();
        // Despite the names, these read whether the book slot (2) and core slot (1) hold a stack,
        // matching the placeholder slots in drawGhostMaterials.
        boolean hasBook = field_2797.method_7611(2).method_7681();
        boolean hasCore = field_2797.method_7611(1).method_7681();

        String inventoryLine = inventoryOk ? "Inventaire : OK" : "Inventaire : plein";
        String enchantmentLine = "Enchantements : " + enchantments.size();

        if (!hasSource) {
            return new MachineStatus(false, inventoryOk, "En attente", "Machine : aucun objet", inventoryLine, enchantmentLine, "Ajoute un objet.");
        }

        if (enchantments.isEmpty()) {
            return new MachineStatus(false, inventoryOk, "Non extractible", "Machine : rien à extraire", inventoryLine, enchantmentLine, "Malédictions ignorées.");
        }

        // Tested before the single-material cases so that, when both are missing, one combined
        // message replaces the two separate ones.
        if (!creative && !hasBook && !hasCore) {
            return new MachineStatus(false, inventoryOk, "Coût manquant", "Machine : coût incomplet", inventoryLine, enchantmentLine, "Livre + noyau manquants.");
        }

        if (!creative && !hasBook) {
            return new MachineStatus(false, inventoryOk, "Livre manquant", "Machine : coût incomplet", inventoryLine, enchantmentLine, "Ajoute un livre.");
        }

        if (!creative && !hasCore) {
            return new MachineStatus(false, inventoryOk, "Noyau manquant", "Machine : coût incomplet", inventoryLine, enchantmentLine, "Ajoute un noyau.");
        }

        // Reached only when cost is met; the machine line still reads "prête" while the title
        // reports the blocked output.
        if (!inventoryOk) {
            return new MachineStatus(false, false, "Machine bloquée", "Machine : prête", inventoryLine, enchantmentLine, "Libère une case.");
        }

        String costLine = creative ? "Coût : créatif" : "Coût : OK";
        return new MachineStatus(true, true, "Prêt à extraire", "Machine : prête", inventoryLine, enchantmentLine, costLine);
    }

    private boolean clickEnchantmentRow(double mouseX, double mouseY) {
        int relativeX = (int) (mouseX - field_2776);
        int relativeY = (int) (mouseY - field_2800);

        // The click area is the full three-row block, 22 pixels wide by 87 tall (21..107), wider
        // vertically than the drawn hover square.
        if (relativeX < LIST_X || relativeX >= LIST_X + LIST_WIDTH) {
            return false;
        }

        if (relativeY < LIST_Y || relativeY >= LIST_Y + ROW_HEIGHT * VISIBLE_ROWS) {
            return false;
        }

        List<EnchantmentRecyclerScreenHandler.ExtractableEnchantment> enchantments =
                field_2797.getVisibleExtractableEnchantments();

        // Integer division maps the y offset to a row. Example: relative y 60 gives (60 - 21) / 29
        // = 1, so at offset 2 the click selects entry 3.
        int row = (relativeY - LIST_Y) / ROW_HEIGHT;
        int enchantmentIndex = scrollOffset + row;

        if (enchantmentIndex < 0 || enchantmentIndex >= enchantments.size()) {
            return false;
        }

        // When the player cannot pay, the click is still consumed (true) so it does not fall
        // through to slot handling, but nothing is sent.
        if (!canPayForOneExtraction()) {
            return true;
        }

        if (field_22787 == null || field_22787.field_1761 == null) {
            return false;
        }

        // The list index itself is the button id, so it must refer to the same entry order the
        // handler uses for getVisibleExtractableEnchantments.
        field_22787.field_1761.method_2900(field_2797.field_7763, enchantmentIndex);
        return true;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // List scrolling takes precedence; a wheel turn over the list with more than three entries
        // never reaches the material move.
        if (tryScrollEnchantmentList(mouseX, mouseY, verticalAmount)) {
            return true;
        }

        if (tryWheelQuickMoveMaterial(mouseX, mouseY, verticalAmount)) {
            return true;
        }

        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    private boolean tryScrollEnchantmentList(double mouseX, double mouseY, double verticalAmount) {
        int relativeX = (int) (mouseX - field_2776);
        int relativeY = (int) (mouseY - field_2800);

        if (relativeX < LIST_X || relativeX >= LIST_X + LIST_WIDTH) {
            return false;
        }

        if (relativeY < LIST_Y || relativeY >= LIST_Y + ROW_HEIGHT * VISIBLE_ROWS) {
            return false;
        }

        List<EnchantmentRecyclerScreenHandler.ExtractableEnchantment> enchantments =
                field_2797.getVisibleExtractableEnchantments();

        // Example: 5 entries give maxScroll 2; scrolling down steps the offset 0, 1, 2 and then
        // holds at 2.
        int maxScroll = Math.max(0, enchantments.size() - VISIBLE_ROWS);

        // With three or fewer entries, the event is left for the other wheel handlers.
        if (maxScroll <= 0) {
            return false;
        }

        // A negative vertical amount (wheel down) moves later entries into view, a positive one
        // earlier; the event is consumed even when already at a bound.
        if (verticalAmount < 0.0D) {
            scrollOffset = Math.min(maxScroll, scrollOffset + 1);
        } else if (verticalAmount > 0.0D) {
            scrollOffset = Math.max(0, scrollOffset - 1);
        }

        return true;
    }

    private boolean tryWheelQuickMoveMaterial(double mouseX, double mouseY, double verticalAmount) {
        // Either wheel direction triggers the move; only a zero amount is ignored.
        if (verticalAmount == 0.0D) {
            return false;
        }

        if (field_22787 == null || field_22787.field_1724 == null || field_22787.field_1761 == null) {
            return false;
        }

        class_1735 hoveredSlot = getSlotAt(mouseX, mouseY);

        if (hoveredSlot == null || !hoveredSlot.method_7681()) {
            return false;
        }

        // Slots 0..2 belong to the machine, so only slots from id 3 onwards are eligible as a
        // source.
        if (hoveredSlot.field_7874 < 3) {
            return false;
        }

        class_1799 stack = hoveredSlot.method_7677();

        // Only books and recycling cores can be moved this way; any other stack lets the event
        // fall through to the superclass.
        boolean canAutoMove = stack.method_31574(class_1802.field_8529)
                || stack.method_31574(LoxyCraftItems.EQUIPMENT_RECYCLING_CORE);

        if (!canAutoMove) {
            return false;
        }

        field_22787.field_1761.method_2900(
                field_2797.field_7763,
                SINGLE_MATERIAL_MOVE_BUTTON_BASE + hoveredSlot.field_7874
        );

        return true;
    }

    /**
     * Returns the first enabled slot whose 16x16 area, measured from its position relative to the
     * GUI origin, contains the mouse, or null when none does.
     */
    private class_1735 getSlotAt(double mouseX, double mouseY) {
        int relativeX = (int) (mouseX - field_2776);
        int relativeY = (int) (mouseY - field_2800);

        for (class_1735 slot : field_2797.field_7761) {
            if (!slot.method_7682()) {
                continue;
            }

            if (relativeX >= slot.field_7873
                    && relativeX < slot.field_7873 + 16
                    && relativeY >= slot.field_7872
                    && relativeY < slot.field_7872 + 16) {
                return slot;
            }
        }

        return null;
    }

    /**
     * Keeps scrollOffset in 0..max(0, count - 3); an empty or short list forces it to 0.
     */
    private void clampScroll(int enchantmentCount) {
        int maxScroll = Math.max(0, enchantmentCount - VISIBLE_ROWS);

        if (scrollOffset > maxScroll) {
            scrollOffset = maxScroll;
        }

        if (scrollOffset < 0) {
            scrollOffset = 0;
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The superclass render draws the background, slots and foreground list first; the tabs
        // drawn next therefore sit above the slots, and the extraction tooltip below reads the
        // value that the foreground pass just set.
        super.method_25394(context, mouseX, mouseY, delta);

        drawInfoTab(context, mouseX, mouseY);
        drawStatusTab(context, mouseX, mouseY);

        // Slot tooltips come after the tabs so they are not hidden by an open panel.
        method_2380(context, mouseX, mouseY);

        if (hoveredExtractionTooltip != null) {
            context.method_51438(field_22793, hoveredExtractionTooltip, mouseX, mouseY);
        }
    }

    private void drawInfoTab(class_332 context, int mouseX, int mouseY) {
        int anchorX = field_2776 + INFO_TAB_ANCHOR_X;
        int handleX = anchorX - INFO_TAB_CLOSED_WIDTH;
        int handleY = field_2800 + INFO_TAB_Y;

        if (infoTabOpen) {
            // The panel's right edge lines up with the handle's right edge at x 31, so the
            // 176-pixel panel reaches 145 pixels past the GUI's left side.
            int panelX = anchorX - INFO_TAB_PANEL_WIDTH;
            int panelY = field_2800 + INFO_TAB_Y;

            drawInfoPanel(
                    context,
                    panelX,
                    panelY,
                    INFO_TAB_PANEL_WIDTH,
                    INFO_TAB_PANEL_HEIGHT
            );

            context.method_51439(
                    field_22793,
                    class_2561.method_43470("Infos"),
                    panelX + 10,
                    panelY + 8,
                    0xFFFFD27A,
                    false
            );

            int textX = panelX + 10;
            int y = panelY + 25;

            drawInfoLine(context, textX, y, "Coût : 1 livre + 1 noyau");
            y += 14;
            drawInfoLine(context, textX, y, "Choisis un enchantement");
            // The second half of the wrapped line is indented to the text column and drawn 10
            // pixels lower, which is why the next step adds 25 instead of 14.
            context.method_51439(
                    field_22793,
                    class_2561.method_43470("  à extraire"),
                    textX + 11,
                    y + 10,
                    0xFFE8D6FF,
                    false
            );
            y += 25;
            drawInfoLine(context, textX, y, "Malédictions conservées");
            y += 14;
            drawInfoLine(context, textX, y, "Objet préservé");
        }

        // Hover is tested in screen coordinates, since handleX/handleY already include the GUI
        // origin here.
        boolean hovered = mouseX >= handleX
                && mouseX < handleX + INFO_TAB_CLOSED_WIDTH
                && mouseY >= handleY
                && mouseY < handleY + INFO_TAB_CLOSED_HEIGHT;

        drawThermalInfoHandle(context, handleX, handleY, hovered);

        if (hovered) {
            // Places the label 16 pixels above the handle and 3 pixels to the left of it.
            drawSmallTooltip(
                    context,
                    class_2561.method_43470("Information"),
                    handleX - 3,
                    handleY - 16
            );
        }
    }

    private void drawStatusTab(class_332 context, int mouseX, int mouseY) {
        // Status is recomputed every frame, even when the panel is closed, because the handle's
        // colours and glyph depend on it.
        MachineStatus status = getMachineStatus();

        int anchorX = field_2776 + INFO_TAB_ANCHOR_X;
        int handleX = anchorX - STATUS_TAB_CLOSED_WIDTH;
        int handleY = field_2800 + getStatusTabY();

        if (statusTabOpen) {
            int panelX = anchorX - STATUS_TAB_PANEL_WIDTH;
            // Uses the same shifted y as the handle, so the open panel starts at y 38 or at y 114
            // when the info panel is open.
            int panelY = field_2800 + getStatusTabY();

            drawInfoPanel(
                    context,
                    panelX,
                    panelY,
                    STATUS_TAB_PANEL_WIDTH,
                    STATUS_TAB_PANEL_HEIGHT
            );

            context.method_51439(
                    field_22793,
                    class_2561.method_43470("Statut"),
                    panelX + 10,
                    panelY + 8,
                    0xFFFFD27A,
                    false
            );

            int textX = panelX + 10;
            int y = panelY + 27;

            // Green for a ready machine, orange for any blocking reason.
            int mainColor = status.ready() ? 0xFF72FF99 : 0xFFFFA63D;
            drawStatusLine(context, textX, y, status.title(), mainColor);
            y += 15;

            drawInfoLine(context, textX, y, status.machineLine());
            y += 15;

            drawStatusLine(
                    context,
                    textX,
                    y,
                    status.inventoryLine(),
                    status.inventoryOk() ? 0xFF72FF99 : 0xFFFF8A4A
            );
            y += 15;

            drawInfoLine(context, textX, y, status.enchantmentLine());
            y += 15;
            drawInfoLine(context, textX, y, status.detailLine());
        }

        boolean hovered = mouseX >= handleX
                && mouseX < handleX + STATUS_TAB_CLOSED_WIDTH
                && mouseY >= handleY
                && mouseY < handleY + STATUS_TAB_CLOSED_HEIGHT;

        drawStatusHandle(context, handleX, handleY, hovered, status);

        if (hovered) {
            drawSmallTooltip(
                    context,
                    class_2561.method_43470(status.ready() ? "Statut : OK" : "Statut : action requise"),
                    handleX - 3,
                    handleY - 16
            );
        }
    }

    /**
     * Draws a bullet and its text in one colour, with the text 11 pixels to the right of the
     * bullet.
     */
    private void drawStatusLine(class_332 context, int x, int y, String text, int color) {
        context.method_51439(field_22793, class_2561.method_43470("◆"), x, y, color, false);
        context.method_51439(field_22793, class_2561.method_43470(text), x + 11, y, color, false);
    }

    /**
     * Same layout as drawStatusLine, but with a fixed purple bullet and light text.
     */
    private void drawInfoLine(class_332 context, int x, int y, String text) {
        context.method_51439(field_22793, class_2561.method_43470("◆"), x, y, 0xFFC05CFF, false);
        context.method_51439(field_22793, class_2561.method_43470(text), x + 11, y, 0xFFE8D6FF, false);
    }

    /**
     * Two overlapping shadow fills, each inset by 2 pixels on one axis, give the panel clipped
     * corners; two gold borders, an inner fill inset 5 pixels, and 2-pixel rules under the title
     * and near the bottom edge are drawn over them.
     */
    private void drawInfoPanel(class_332 context, int x, int y, int width, int height) {
        int shadow = 0xF0120F14;
        int goldDark = 0xFF7B5426;
        int goldLight = 0xFFB78945;
        int panel = 0xD51B1420;
        int slotLine = 0xFF6A26A8;

        context.method_25294(x + 2, y, x + width - 2, y + height, shadow);
        context.method_25294(x, y + 2, x + width, y + height - 2, shadow);

        context.method_49601(x + 1, y + 1, width - 2, height - 2, goldDark);
        context.method_49601(x + 3, y + 3, width - 6, height - 6, goldLight);

        context.method_25294(x + 5, y + 5, x + width - 5, y + height - 5, panel);

        context.method_25294(x + 7, y + 18, x + width - 7, y + 20, slotLine);
        context.method_25294(x + 7, y + height - 8, x + width - 7, y + height - 6, slotLine);
    }

    /**
     * Layers cut-corner rectangles from outside in, each inset further: a shadow offset by 1
     * pixel, a dark gold body, a light gold ring, a purple ring and a dark core. Hovering
     * brightens every layer except the shadow.
     */
    private void drawThermalInfoHandle(class_332 context, int x, int y, boolean hovered) {
        int cut = 3;
        int width = INFO_TAB_CLOSED_WIDTH;
        int height = INFO_TAB_CLOSED_HEIGHT;

        int shadow = 0xAA000000;
        int goldDark = hovered ? 0xFFE0A85A : 0xFF7B5426;
        int goldLight = hovered ? 0xFFFFD27A : 0xFFB78945;
        int purple = hovered ? 0xFF8A35D4 : 0xFF5A197F;
        int inner = hovered ? 0xFF23162D : 0xFF160F1D;

        drawCutCornerRect(context, x + 1, y + 1, width, height, cut, shadow);

        drawCutCornerRect(context, x, y, width, height, cut, goldDark);
        drawCutCornerRect(context, x + 1, y + 1, width - 2, height - 2, 2, goldLight);
        drawCutCornerRect(context, x + 2, y + 2, width - 4, height - 4, 2, purple);
        drawCutCornerRect(context, x + 4, y + 4, width - 8, height - 8, 1, inner);

        // A thin dark strip across the top of the inner area, drawn before the glyph so the glyph
        // stays on top.
        context.method_25294(x + 6, y + 4, x + width - 6, y + 6, 0xFF2D113A);

        drawThermalStyleInfoGlyph(context, x, y, hovered);
    }

    /**
     * Same layered frame as the info handle, but the accent ring and core follow status.ready():
     * green when ready, orange otherwise.
     */
    private void drawStatusHandle(class_332 context, int x, int y, boolean hovered, MachineStatus status) {
        int cut = 3;
        int width = STATUS_TAB_CLOSED_WIDTH;
        int height = STATUS_TAB_CLOSED_HEIGHT;

        boolean ready = status.ready();

        int shadow = 0xAA000000;
        int goldDark = hovered ? 0xFFE0A85A : 0xFF7B5426;
        int goldLight = hovered ? 0xFFFFD27A : 0xFFB78945;
        int accent = ready
                ? (hovered ? 0xFF72FF99 : 0xFF2ED96B)
                : (hovered ? 0xFFFFD27A : 0xFFFFA63D);
        int inner = ready ? 0xFF0E2416 : 0xFF2B1708;

        drawCutCornerRect(context, x + 1, y + 1, width, height, cut, shadow);

        drawCutCornerRect(context, x, y, width, height, cut, goldDark);
        drawCutCornerRect(context, x + 1, y + 1, width - 2, height - 2, 2, goldLight);
        drawCutCornerRect(context, x + 2, y + 2, width - 4, height - 4, 2, accent);
        drawCutCornerRect(context, x + 4, y + 4, width - 8, height - 8, 1, inner);

        if (ready) {
            drawStatusCheckGlyph(context, x, y, hovered);
        } else {
            drawStatusWarningGlyph(context, x, y, hovered);
        }
    }

    /**
     * The check mark is four 2-pixel-wide blocks stepping down and then up; the shadow copy is
     * drawn first, 1 pixel lower.
     */
    private void drawStatusCheckGlyph(class_332 context, int x, int y, boolean hovered) {
        int color = hovered ? 0xFFFFFFFF : 0xFFB8FFC9;
        int shadow = 0xAA06120A;

        context.method_25294(x + 6, y + 11, x + 8, y + 13, shadow);
        context.method_25294(x + 8, y + 13, x + 10, y + 15, shadow);
        context.method_25294(x + 10, y + 9, x + 12, y + 13, shadow);
        context.method_25294(x + 12, y + 7, x + 14, y + 10, shadow);

        context.method_25294(x + 6, y + 10, x + 8, y + 12, color);
        context.method_25294(x + 8, y + 12, x + 10, y + 14, color);
        context.method_25294(x + 10, y + 8, x + 12, y + 12, color);
        context.method_25294(x + 12, y + 6, x + 14, y + 9, color);
    }

    /**
     * An exclamation mark: an 8-pixel bar and a 2-pixel dot below a gap, with its shadow offset by
     * 1 pixel right and down.
     */
    private void drawStatusWarningGlyph(class_332 context, int x, int y, boolean hovered) {
        int color = hovered ? 0xFFFFFFFF : 0xFFFFF0B8;
        int shadow = 0xAA1C0D04;

        context.method_25294(x + 10, y + 6, x + 12, y + 14, shadow);
        context.method_25294(x + 10, y + 16, x + 12, y + 18, shadow);

        context.method_25294(x + 9, y + 5, x + 11, y + 13, color);
        context.method_25294(x + 9, y + 15, x + 11, y + 17, color);
    }

    /**
     * Fills one pixel row at a time, insetting both ends by leftCut, so the corners are clipped
     * diagonally. Example: height 20 with cut 3 gives insets 3, 2, 1 for rows 0..2, 0 for rows
     * 3..16, and 1, 2, 3 for rows 17..19. Zero or negative sizes draw nothing.
     */
    private void drawCutCornerRect(class_332 context, int x, int y, int width, int height, int cut, int color) {
        if (width <= 0 || height <= 0) {
            return;
        }

        for (int row = 0; row < height; row++) {
            int leftCut;

            if (row < cut) {
                leftCut = cut - row;
            } else if (row >= height - cut) {
                leftCut = row - (height - cut - 1);
            } else {
                leftCut = 0;
            }

            context.method_25294(x + leftCut, y + row, x + width - leftCut, y + row + 1, color);
        }
    }

    private void drawThermalStyleInfoGlyph(class_332 context, int x, int y, boolean hovered) {
        String icon = "i";
        // Centers the "i" horizontally in the 20-pixel handle using its measured width; the shadow
        // copy is offset by 1 pixel right and down.
        int textX = x + (INFO_TAB_CLOSED_WIDTH - field_22793.method_1727(icon)) / 2;
        int textY = y + 6;

        int shadow = 0xAA12071A;
        int main = hovered ? 0xFFFFFFFF : 0xFFE8D6FF;

        context.method_51439(field_22793, class_2561.method_43470(icon), textX + 1, textY + 1, shadow, false);
        context.method_51439(field_22793, class_2561.method_43470(icon), textX, textY, main, false);
    }

    /**
     * Sizes the box to the text width plus 4 pixels of padding on each side, with a fixed height
     * of 14 and the text inset 3 pixels from the top.
     */
    private void drawSmallTooltip(class_332 context, class_2561 text, int x, int y) {
        int width = field_22793.method_27525(text) + 8;
        int height = 14;

        context.method_25294(x, y, x + width, y + height, 0xF0100018);
        context.method_49601(x, y, width, height, 0xFF7B5426);
        context.method_49601(x + 1, y + 1, width - 2, height - 2, 0xFF4B1478);

        context.method_51439(field_22793, text, x + 4, y + 3, 0xFFE8D6FF, false);
    }
}
