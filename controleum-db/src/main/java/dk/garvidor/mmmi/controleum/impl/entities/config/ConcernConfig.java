/*
 * Immutable concern settings made through the nested Builder, whose setters return the builder so
 * calls chain before build copies both values into final fields.
 */
package dk.garvidor.mmmi.controleum.impl.entities.config;

/**
 * A concern's stored settings; a row of concern_configuration.
 */
public class ConcernConfig {
    private final boolean enabled;
    private final int priority;

    private ConcernConfig(Builder b) {
        enabled = b.enabled;
        priority = b.priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Unset fields keep Java defaults, so new Builder().build() gives disabled with priority 0.
     */
    public static class Builder {
        private boolean enabled;
        private int priority;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public ConcernConfig build() {
            return new ConcernConfig(this);
        }
    }
}
