/*
 * Nothing here counts the pickup delay down; in Minecraft it falls every tick.
 */
package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's ItemEntity: a dropped stack, its owner and pickup delay. */
public class class_1542 extends class_1297 implements class_8046 {
    private class_1799 stack;
    private UUID owner;
    public int field_7202;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, 0.25F, 0.25F);
        method_5814(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    public boolean method_6977() {
        return field_7202 > 0;
    }

    public void method_6982(int pickupDelay) {
        this.field_7202 = pickupDelay;
    }

    public void method_48349(UUID owner) {
        this.owner = owner;
    }

    @Override
    public class_1297 method_24921() {
        return owner != null && field_6002 instanceof class_3218 world ? world.method_14190(owner) : null;
    }
}
