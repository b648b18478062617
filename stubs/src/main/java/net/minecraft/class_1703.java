package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ScreenHandler: a menu's slots, clicks and button presses. */
public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    private final class_3917<?> field_17493;
    private class_1799 field_29205 = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.field_17493 = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        return field_17493;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    public void method_7609(class_1263 inventory) {
        method_7623();
    }

    public void method_7623() {
    }

    public class_1799 method_34255() {
        return field_29205;
    }

    /** A left click takes a slot's whole stack into the cursor or puts the cursor stack down. */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1735 slot = method_7611(slotIndex);
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex);
        } else if (field_29205.method_7960()) {
            if (slot.method_7681() && slot.method_7674(player)) {
                field_29205 = slot.method_7671(slot.method_7677().method_7947());
                slot.method_7667(player, field_29205);
            }
        } else if (!slot.method_7681() && slot.method_7680(field_29205)) {
            slot.method_53512(field_29205);
            field_29205 = class_1799.field_8037;
        }
    }

    /** Gives the cursor stack back when the menu closes. */
    public void method_7595(class_1657 player) {
        if (!field_29205.method_7960()) {
            give(player, field_29205);
            field_29205 = class_1799.field_8037;
        }
    }

    /** Gives every stack of the inventory to the player, or drops what does not fit. */
    protected void method_7607(class_1657 player, class_1263 inventory) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            give(player, inventory.method_5438(slot));
            inventory.method_5447(slot, class_1799.field_8037);
        }
    }

    private static void give(class_1657 player, class_1799 stack) {
        if (!stack.method_7960() && !player.method_31548().method_7394(stack)) {
            player.method_7328(stack, false);
        }
    }

    /**
     * Moves the stack into slots start (inclusive) to end (exclusive): onto equal stacks first,
     * then into empty slots that accept it. True when any of it moved.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int step = 0; step < end - start && !stack.method_7960(); step++) {
                class_1735 slot = method_7611(fromLast ? end - 1 - step : start + step);
                class_1799 present = slot.method_7677();
                boolean fits = pass == 0 ? slot.method_7681() && class_1799.method_31577(present, stack)
                        : !slot.method_7681() && slot.method_7680(stack);
                int amount = Math.min(stack.method_7947(), slot.method_7676(stack) - present.method_7947());
                if (!fits || amount <= 0) {
                    continue;
                }
                if (pass == 0) {
                    present.method_7933(amount);
                    stack.method_7934(amount);
                    slot.method_7668();
                } else {
                    slot.method_53512(stack.method_7971(amount));
                }
                moved = true;
            }
        }
        return moved;
    }
}
