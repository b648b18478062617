package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

/** Stand-in for Minecraft's PlayerEntity: inventory, abilities, levels, open menu, messages. */
public abstract class class_1657 extends class_1309 {
    public int field_7520;
    public class_1703 field_7512;
    protected class_1661 inventory = new class_1661(this);
    protected class_1656 abilities = new class_1656();
    private final List<class_2561> receivedMessages = new ArrayList<>();

    protected class_1657(class_1937 world) {
        super(world, 0.6F, 1.8F);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    /**
     * Always false here, whatever the game mode; Minecraft's players answer from their game mode.
     */
    public boolean method_7325() {
        return false;
    }

    public void method_7355() {
    }

    public void method_7316(int levels) {
        field_7520 = Math.max(0, field_7520 + levels);
    }

    /**
     * Drops the stack at the player's feet as an item entity owned by the player, which no one picks
     * up for 40 ticks. Nothing counts the ticks down here.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        // Drops at the feet, with no throw velocity, and ignores retainOwnership; Minecraft drops
        // from just below eye height, sets the thrower only when retainOwnership is true, and
        // returns null for an empty stack.
        class_1542 item = new class_1542(field_6002, method_23317(), method_23318(), method_23321(), stack);
        item.method_48349(method_5667());
        item.method_6982(40);
        field_6002.method_8649(item);
        return item;
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    public void method_7346() {
        if (field_7512 != null) {
            field_7512.method_7595(this);
            field_7512 = null;
        }
    }

    public void method_7353(class_2561 message, boolean overlay) {
        receivedMessages.add(message);
    }

    /** Stand-in for the chat a player reads: every message sent to this player. */
    public List<class_2561> receivedMessages() {
        return receivedMessages;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.method_7391();
            case field_6171 -> inventory.field_7544.get(0);
            default -> inventory.field_7548.get(armorIndex(slot));
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> inventory.field_7547.set(inventory.field_7545, stack);
            case field_6171 -> inventory.field_7544.set(0, stack);
            default -> inventory.field_7548.set(armorIndex(slot), stack);
        }
    }

    private static int armorIndex(class_1304 slot) {
        return switch (slot) {
            case field_6166 -> 0;
            case field_6172 -> 1;
            case field_6174 -> 2;
            default -> 3;
        };
    }
}
