/*
 * Event object handed to listener callbacks; it carries the control domain it concerns, held in a
 * final field.
 */
package dk.garvidor.mmmi.controleum.api.core;

public class ControleumEvent {
    private final ControlDomain domain;
    
    public ControleumEvent(ControlDomain controlDomain) {
        domain = controlDomain;
    }
    
    public ControlDomain getControlDomain() {
        return domain;
    }
}
