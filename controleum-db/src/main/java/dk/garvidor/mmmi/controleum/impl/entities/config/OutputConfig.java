package dk.garvidor.mmmi.controleum.impl.entities.config;

/**
 * An output's stored settings; a row of output_configuration.
 */
public class OutputConfig {
    private final boolean enabled;

    public OutputConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
