package net.fabricmc.loader.api;

import java.nio.file.Path;

/**
 * Stand-in for Fabric Loader: the config folder is "config" in the game folder, which is the
 * working directory, or the folder the system property fabric.gameDir names.
 */
public interface FabricLoader {
    static FabricLoader getInstance() {
        return () -> Path.of(System.getProperty("fabric.gameDir", ".")).resolve("config");
    }

    Path getConfigDir();
}
