/*
 * Callbacks that FeatureAwareness calls when a feature starts or stops executing.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureawareness.api;

public interface FeatureListener {
    void featureActivated(String featureName);
    void featureDeactivated(String featureName);
    
}
