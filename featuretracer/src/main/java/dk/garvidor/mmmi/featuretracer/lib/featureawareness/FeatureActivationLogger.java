/*
 * Turns feature entry and exit events into activation and deactivation notices. It keeps one entry
 * per open entry of a feature in the list held by FeatureAwareness, so nested entries of the same
 * feature give a single activation and a single deactivation.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureawareness;

import dk.garvidor.mmmi.featuretracer.lib.Context;
import dk.garvidor.mmmi.featuretracer.lib.FeatureLogger;
import dk.garvidor.mmmi.featuretracer.lib.featureawareness.api.FeatureAwareness;

import java.util.List;

public class FeatureActivationLogger implements FeatureLogger {
    /**
     * This is the same list object that FeatureAwareness hands out, not a copy.
     */
    private List<String> currFeatures = FeatureAwareness.getInstance().getCurrentlyExecutingFeatures();
    
    @Override
    public void enterExecution(Class caller, Integer callerId, String callerExec, Class callee, Integer calleeId, String calleeExec, String fepTo, Boolean constructor, Context c) {
        if (fepTo != null) {
            if (!currFeatures.contains(fepTo))
                FeatureAwareness.getInstance().notifyActivated(fepTo);
            currFeatures.add(fepTo);
        }
    }

    @Override
    public void leaveExecution(Class callee, Integer calleeID, String calleeM, String fepTo, Boolean constructor, Context c) {
        if (fepTo != null) {
            // Removes one occurrence only: entering f twice gives [f, f] and one activation; the
            // first leave leaves [f] with no notice, and the second empties the list and sends the
            // deactivation.
            currFeatures.remove(fepTo);
            if (!currFeatures.contains(fepTo))
                FeatureAwareness.getInstance().notifyDeactivated(fepTo);
        }
    }
}
