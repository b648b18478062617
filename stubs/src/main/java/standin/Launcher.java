package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Fabric Loader's launch, the start of this stand-in game. It reads fabric.mod.json
 * from the class path, calls every "main" entrypoint, then every "client" entrypoint, and starts the
 * stand-in server and client; main() then runs the server for a few ticks with one player and prints
 * what the mod registered. The mixins were applied before, by the Java agent (MixinAgent).
 */
public final class Launcher {
    public static MinecraftServer server;
    public static class_310 client;

    private Launcher() {
    }

    public static void main(String[] args) {
        start();
        class_3222 player = server.addPlayer("Joueur");
        client.join(player);
        for (int tick = 0; tick < 100; tick++) {
            server.tick();
            client.method_1574();
        }
        String id = modJson().get("id").getAsString();
        System.out.printf("%s: %d blocks, %d items, %d item groups, %d screen handlers, %d recipe serializers, %d recipes;"
                        + " %d ticks with %d player%n", id,
                count(class_7923.field_41175, id), count(class_7923.field_41178, id), count(class_7923.field_44687, id),
                count(class_7923.field_41187, id), count(class_7923.field_41189, id), server.method_3772().method_8126().size(),
                server.method_3780(), server.method_3760().method_14571().size());
    }

    /** Runs the entrypoints and starts the server and client, once per JVM. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        class_2966.method_12851();
        JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
        for (Object initializer : instances(entrypoints, "main")) {
            ((ModInitializer) initializer).onInitialize();
        }
        client = new class_310();
        for (Object initializer : instances(entrypoints, "client")) {
            ((ClientModInitializer) initializer).onInitializeClient();
        }
        server = new MinecraftServer();
    }

    public static JsonObject modJson() {
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<Object> instances(JsonObject entrypoints, String name) {
        List<Object> instances = new ArrayList<>();
        if (entrypoints != null && entrypoints.has(name)) {
            for (JsonElement entry : entrypoints.getAsJsonArray(name)) {
                try {
                    instances.add(Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Entrypoint " + entry + " could not be created", e);
                }
            }
        }
        return instances;
    }

    private static long count(class_2378<?> registry, String namespace) {
        return registry.method_10235().stream().filter(id -> id.method_12836().equals(namespace)).count();
    }
}
