/*
 * Callback that receives the Concern whose state has changed.
 */
package dk.garvidor.mmmi.controleum.api.moea;

import java.util.EventListener;

public interface ConcernListener extends EventListener {
    public void onConcernChanged(Concern constraint);
}
