package dk.garvidor.mmmi.controleum.api.control;

/**
 * Added to a domain's context to hear each change of its control configuration.
 */
public interface ControlListener {
    void onControlConfigChanged();
}
