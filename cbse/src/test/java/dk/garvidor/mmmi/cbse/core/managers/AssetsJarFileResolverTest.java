/*
 * Writes a jar holding one four-byte entry, then checks that resolving "jar path!/entry path"
 * reads back exactly those bytes.
 */
package dk.garvidor.mmmi.cbse.core.managers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AssetsJarFileResolverTest {

    @Test
    void resolvesAnEntryInsideTheJar(@TempDir Path dir) throws Exception {
        Path jar = dir.resolve("assets.jar");
        byte[] png = {1, 2, 3, 4};
        // The try closes the stream, finishing the jar before it is read.
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar.toFile()))) {
            out.putNextEntry(new JarEntry("img/zombie.png"));
            out.write(png);
        }

        assertArrayEquals(png, new AssetsJarFileResolver().resolve(jar + "!/img/zombie.png").readBytes());
    }
}
