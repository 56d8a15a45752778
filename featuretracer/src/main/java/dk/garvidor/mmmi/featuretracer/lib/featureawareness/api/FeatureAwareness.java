/*
 * Singleton hub that holds the currently executing features and forwards activation and
 * deactivation events to registered listeners. setupRFA replaces every logger in
 * FeatureLoggerManager with a FeatureActivationLogger, which then edits this list and calls the
 * notify methods.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureawareness.api;

import dk.garvidor.mmmi.featuretracer.lib.FeatureLoggerManager;
import dk.garvidor.mmmi.featuretracer.lib.featureawareness.FeatureActivationLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FeatureAwareness {
    private final static FeatureAwareness instance = new FeatureAwareness();
    private final List<String> features = new ArrayList<String>();
    /**
     * A set, so registering the same listener twice still gives one callback per event; HashSet
     * sets no order for the callbacks.
     */
    private final Set<FeatureListener> listeners = new HashSet<FeatureListener>();
    
    public static FeatureAwareness getInstance() {
        return instance;
    }
    
    public static void setupRFA() {
        FeatureLoggerManager.getInstance().removeAllLoggers();
        FeatureLoggerManager.getInstance().register(new FeatureActivationLogger());
    }
    
    /**
     * Returns the list itself, so FeatureActivationLogger's edits are seen by every caller.
     */
    public List<String> getCurrentlyExecutingFeatures() {
        return features;
    }
    
    
    public void addFeatureListener(FeatureListener fl) {
        listeners.add(fl);
    }
    
    public void removeFeatureListener(FeatureListener fl) {
        listeners.remove(fl);
    }
    
    public void notifyActivated(String featId) {
        for (FeatureListener fl : listeners)
            fl.featureActivated(featId);
    }
    
    public void notifyDeactivated(String featId) {
        for (FeatureListener fl : listeners)
            fl.featureDeactivated(featId);
    }
}
