/*
 * Opens menus in-process, handing the server's menu straight to a matching client screen instead
 * of sending a packet.
 */
package net.minecraft;

import java.util.OptionalInt;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerPlayerEntity: a player of the stand-in server. */
public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final class_3225 field_13974 = new class_3225();
    private int screenHandlerSyncId;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.field_13995 = server;
    }

    public class_3218 method_51469() {
        return (class_3218) field_6002;
    }

    public class_2168 method_5671() {
        return new class_2168(this);
    }

    /** Builds the menu through the factory; a client playing as this player shows its screen. */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, inventory, this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        field_7512 = handler;
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724 != null && client.field_1724.serverPlayer() == this) {
            class_3929.method_17541(handler.method_17358(), client, screenHandlerSyncId, factory.method_5476());
        }
        return OptionalInt.of(screenHandlerSyncId);
    }
}
