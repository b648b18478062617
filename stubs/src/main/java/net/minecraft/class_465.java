package net.minecraft;

/**
 * Stand-in for Minecraft's HandledScreen: draws the background in the screen's background pass,
 * then the slots' items and the foreground (shifted to the frame's corner), and turns a click on a
 * slot into a slot click.
 */
public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267 = 8;
    protected int field_25268 = 6;
    protected int field_25269 = 8;
    protected int field_25270 = 73;
    protected int field_2776;
    protected int field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7681()) {
                context.method_51427(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
            }
        }
        context.translate(field_2776, field_2800);
        method_2388(context, mouseX, mouseY);
        context.translate(-field_2776, -field_2800);
    }

    /** The darkened game, then the screen's own background. */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        method_2389(context, delta, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Only the title is drawn; the game's handled screen also draws the player inventory's
        // label here.
        context.method_51439(field_22793, field_22785, field_25267, field_25268, 0x404040, false);
    }

    /** The name of the stack under the mouse. */
    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot != null && slot.method_7681()) {
            // Only the stack's name is shown, where the game draws the item's full tooltip.
            context.method_51438(field_22793, slot.method_7677().method_7964(), mouseX, mouseY);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot == null) {
            return false;
        }
        field_22787.field_1761.method_2906(field_2797.field_7763, slot.field_7874, button, class_1713.field_7790, field_22787.field_1724);
        return true;
    }

    private class_1735 slotAt(double mouseX, double mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            double x = mouseX - field_2776 - slot.field_7873;
            double y = mouseY - field_2800 - slot.field_7872;
            // The hit area is the 16 by 16 item square, one pixel smaller on each side than the
            // game's.
            if (x >= 0 && x < 16 && y >= 0 && y < 16) {
                return slot;
            }
        }
        return null;
    }
}
