package net.minecraft;

/**
 * Stand-in for Minecraft's ForgingScreenHandler: two inputs, an output and the player's inventory.
 * Any change of the inputs recomputes the output; taking the output runs onTakeOutput.
 */
public abstract class class_4861 extends class_1703 {
    protected final class_1731 field_22479 = new class_1731();
    protected final class_1263 field_22480;
    protected final class_3914 field_22481;
    protected final class_1657 field_22482;

    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId);
        this.field_22481 = context;
        this.field_22482 = playerInventory.field_7546;
        this.field_22480 = new class_1277(2) {
            @Override
            public void method_5431() {
                class_4861.this.method_7609(this);
            }
        };
        method_7621(new class_1735(field_22480, 0, 27, 47));
        method_7621(new class_1735(field_22480, 1, 76, 47));
        method_7621(new class_1735(field_22479, 0, 134, 47) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public boolean method_7674(class_1657 player) {
                return method_24927(player, method_7681());
            }

            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                method_24923(player, stack);
            }
        });
        for (int slot = 0; slot < 36; slot++) {
            method_7621(new class_1735(playerInventory, slot, 8 + slot % 9 * 18, slot < 9 ? 142 : 66 + slot / 9 * 18));
        }
    }

    public abstract void method_24928();

    protected abstract boolean method_24927(class_1657 player, boolean present);

    protected abstract void method_24923(class_1657 player, class_1799 stack);

    @Override
    public void method_7609(class_1263 inventory) {
        super.method_7609(inventory);
        if (inventory == field_22480) {
            method_24928();
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Shift-click moves nothing here; the game moves the stack between inputs, output and
        // inventory.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Always usable here; the game closes the menu once the block is gone or the player is too
        // far.
        return true;
    }
}
