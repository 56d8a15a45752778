/*
 * Callback that receives a Solution once a search has finished.
 */
package dk.garvidor.mmmi.controleum.api.moea;

import java.util.EventListener;

public interface SearchObserver extends EventListener {
    public void onSearchCompleted(Solution solution);
}
