/*
 * Bundle activator whose OSGi start and stop callbacks do nothing when the framework activates or
 * stops the bundle.
 */
package dk.garvidor.mmmi.osgiai;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

    @Override
    public void start(final BundleContext context) throws Exception {
    }

    /**
     * Nothing is acquired in start, so stop has nothing to release.
     */
    @Override
    public void stop(BundleContext context) throws Exception {
    }
}
