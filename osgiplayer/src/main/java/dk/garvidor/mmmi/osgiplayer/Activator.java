/*
 * Hooks the player bundle into the OSGi lifecycle; stopping the bundle does nothing.
 */
package dk.garvidor.mmmi.osgiplayer;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

    
    @Override
    public void start(BundleContext context) throws Exception {
        System.out.println("Player Started");
        // The created plugin is not kept in any field.
        new PlayerPlugin();
    }

    @Override
    public void stop(BundleContext context) throws Exception {
    }

}
