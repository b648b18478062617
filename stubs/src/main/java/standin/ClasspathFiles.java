package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

/**
 * Stand-in for the game's resource and data pack loading: every file under a folder ("data",
 * "assets") of each class path folder, by its name relative to the class path root.
 */
public final class ClasspathFiles {
    private ClasspathFiles() {
    }

    public static Map<String, Path> under(String folder) {
        Map<String, Path> files = new TreeMap<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(folder))) {
                if (!url.getProtocol().equals("file")) {
                    continue;
                }
                Path root = Path.of(url.toURI());
                try (Stream<Path> walk = Files.walk(root)) {
                    walk.filter(Files::isRegularFile)
                            .forEach(path -> files.putIfAbsent(folder + "/" + root.relativize(path).toString().replace('\\', '/'), path));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return files;
    }
}
