/*
 * Builds a one-entry jar with bundle headers, installs it into a temporary Felix framework, and
 * checks that a resolver built from that bundle reads the entry's text back. The framework is
 * stopped in a finally block, so it shuts down even when the assertion fails.
 */
package dk.garvidor.mmmi.bomberman.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.files.FileHandle;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.apache.felix.framework.Felix;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;

class AssetsJarFileResolverTest {

    @TempDir
    Path tmp;

    @Test
    void resolvesAFileInsideTheBundleJar() throws Exception {
        Path jar = tmp.resolve("assets.jar");
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        // Bundle-ManifestVersion 2 together with a symbolic name lets the framework accept the jar
        // as a bundle.
        manifest.getMainAttributes().putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
        manifest.getMainAttributes().putValue(Constants.BUNDLE_SYMBOLICNAME, "test.assets");
        // The try closes the jar stream, writing its end, before the framework reads the file.
        try (OutputStream out = Files.newOutputStream(jar);
             JarOutputStream jarOut = new JarOutputStream(out, manifest)) {
            jarOut.putNextEntry(new JarEntry("img/a.txt"));
            jarOut.write("asset".getBytes(StandardCharsets.UTF_8));
        }
        // the resolver puts the location's path under the working directory
        Path relative = Paths.get("").toAbsolutePath().relativize(jar);

        // Storage under the temporary folder, cleaned on first init, keeps an old bundle cache
        // from affecting the run.
        Felix felix = new Felix(Map.of(
                Constants.FRAMEWORK_STORAGE, tmp.resolve("felix").toString(),
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
        felix.start();
        try (InputStream in = Files.newInputStream(jar)) {
            // The bundle's bytes come from the stream; the location string only records where the
            // bundle is said to be.
            Bundle bundle = felix.getBundleContext().installBundle("file:" + relative, in);
            FileHandle file = new AssetsJarFileResolver(bundle).resolve("img/a.txt");
            assertEquals("asset", file.readString());
        } finally {
            felix.stop();
            // Waits up to 5000 ms for the framework to finish stopping before the temporary folder
            // goes away.
            felix.waitForStop(5000);
        }
    }
}
