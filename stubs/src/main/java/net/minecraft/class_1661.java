/*
 * Unlike Minecraft, insertStack does not try the selected slot and the off hand first, and for a
 * creative player it does not empty a stack that fits nowhere.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Minecraft's PlayerInventory: 36 main slots, then 4 armor slots, then the off hand. */
public class class_1661 implements class_1263 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
    public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    @Override
    public int method_5439() {
        return field_7547.size() + field_7548.size() + field_7544.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return listOf(slot).get(indexIn(slot));
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        listOf(slot).set(indexIn(slot), stack);
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    public int method_7376() {
        for (int slot = 0; slot < field_7547.size(); slot++) {
            if (field_7547.get(slot).method_7960()) {
                return slot;
            }
        }
        return -1;
    }

    /**
     * Fills stacks of the same item first, then empty main slots; the stack keeps what did not fit.
     * True when all of it went in.
     */
    public boolean method_7394(class_1799 stack) {
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int slot = 0; slot < field_7547.size() && !stack.method_7960(); slot++) {
                class_1799 present = field_7547.get(slot);
                boolean fits = pass == 0 ? !present.method_7960() && class_1799.method_31577(present, stack) : present.method_7960();
                int moved = Math.min(stack.method_7947(), stack.method_7914() - present.method_7947());
                if (!fits || moved <= 0) {
                    continue;
                }
                if (pass == 0) {
                    present.method_7933(moved);
                } else {
                    field_7547.set(slot, stack.method_46651(moved));
                }
                stack.method_7934(moved);
            }
        }
        return stack.method_7960();
    }

    private List<class_1799> listOf(int slot) {
        // A slot of 41 or more throws here, where Minecraft's getStack gives the empty stack.
        return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544;
    }

    private static int indexIn(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
    }
}
