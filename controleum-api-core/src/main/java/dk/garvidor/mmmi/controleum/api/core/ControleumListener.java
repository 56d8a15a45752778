/*
 * Callbacks receiving a ControleumEvent when a control domain is added, updated or deleted.
 */
package dk.garvidor.mmmi.controleum.api.core;

public interface ControleumListener {
    void onControlDomainUpdated(ControleumEvent we);
    void onControlDomainAdded(ControleumEvent we);
    void onControlDomainDeleted(ControleumEvent we);
}
