/*
 * Looks up entities by scanning the world's list.
 */
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerWorld. */
public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public class_1297 method_14190(UUID uuid) {
        return entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }
}
