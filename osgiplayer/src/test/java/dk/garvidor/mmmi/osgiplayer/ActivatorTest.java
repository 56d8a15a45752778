/*
 * Starts an embedded Felix framework in a temporary storage folder, installs the AI bundle and the
 * player bundle from where their classes were loaded, and starts both. Standard output is captured
 * while they start, so the player's start message can be checked. The AI bundle is then stopped to
 * see it fall back to RESOLVED. The finally block restores System.out and stops the framework even
 * when an assertion fails.
 */
package dk.garvidor.mmmi.osgiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Map;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

class ActivatorTest {

    /** The bundle built from the class's classes folder or jar, with the plug-in's manifest. */
    private static Bundle install(BundleContext context, Class<?> activator) throws Exception {
        // The reference: prefix makes Felix use the folder or jar in place instead of copying it
        // into its cache.
        return context.installBundle("reference:" + activator.getProtectionDomain().getCodeSource().getLocation());
    }

    @Test
    void bothBundlesStartInFelix(@TempDir Path cache) throws Exception {
        // The storage is cleaned on first init, so nothing left in the folder is reused.
        Framework felix = new FrameworkFactory().newFramework(Map.of(
                Constants.FRAMEWORK_STORAGE, cache.toString(),
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
        felix.start();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            Bundle ai = install(felix.getBundleContext(), dk.garvidor.mmmi.osgiai.Activator.class);
            Bundle player = install(felix.getBundleContext(), Activator.class);
            // Autoflush pushes each println into the buffer before the buffer is read.
            System.setOut(new PrintStream(printed, true));
            ai.start();
            player.start();
            System.setOut(out);

            assertEquals(Bundle.ACTIVE, ai.getState());
            assertEquals(Bundle.ACTIVE, player.getState());
            assertTrue(printed.toString().contains("Player Started"), printed.toString());
            ai.stop();
            assertEquals(Bundle.RESOLVED, ai.getState());
        } finally {
            System.setOut(out);
            felix.stop();
            // Waits at most ten seconds for the framework to finish stopping.
            felix.waitForStop(10000);
        }
    }
}
