/*
 * Holds a domain's control flags and its delay as one immutable value built by the nested Builder.
 * To change a setting, start a Builder from the current config with Builder(ControlConfig), which
 * copies the four flags and the delay in milliseconds, call only the setters needed, then build().
 * A fresh Builder starts with every flag false and the one-minute delay.
 */
package dk.garvidor.mmmi.controleum.impl.entities.config;

import dk.garvidor.mmmi.controleum.impl.entities.units.Duration;

/**
 * How a domain is controlled; a row of control_configuration. Changed only through a new Builder.
 */
public class ControlConfig {
    private final boolean autoRunning;
    private final boolean controlling;
    private final boolean simulating;
    private final boolean simCsvExport;
    private final Duration delay;

    private ControlConfig(Builder b) {
        autoRunning = b.autoRunning;
        controlling = b.controlling;
        simulating = b.simulating;
        simCsvExport = b.simCsvExport;
        // The builder keeps the delay as a plain millisecond count, and it is wrapped here.
        // Builder(ControlConfig) unwraps it with toMS, so copying a config keeps the same value;
        // for example, 3600000 stays 3600000.
        delay = new Duration(b.delayMS);
    }

    public boolean isAutoRunning() {
        return autoRunning;
    }

    public boolean isControlling() {
        return controlling;
    }

    public boolean isSimulating() {
        return simulating;
    }

    public boolean isSimCsvExport() {
        return simCsvExport;
    }

    public Duration getDelay() {
        return delay;
    }

    public static class Builder {
        private boolean autoRunning;
        private boolean controlling;
        private boolean simulating;
        private boolean simCsvExport;
        // One minute until a delay is set.
        private long delayMS = 60000;

        public Builder() {
        }

        /**
         * Copies every field of cfg, so build() with no setter calls gives a config with the same
         * values; a null cfg fails at the first field read.
         */
        public Builder(ControlConfig cfg) {
            autoRunning = cfg.autoRunning;
            controlling = cfg.controlling;
            simulating = cfg.simulating;
            simCsvExport = cfg.simCsvExport;
            delayMS = cfg.delay.toMS();
        }

        public Builder autoRunning(boolean autoRunning) {
            this.autoRunning = autoRunning;
            return this;
        }

        public Builder controlling(boolean controlling) {
            this.controlling = controlling;
            return this;
        }

        public Builder simulating(boolean simulating) {
            this.simulating = simulating;
            return this;
        }

        public Builder delay(long delayMS) {
            this.delayMS = delayMS;
            return this;
        }

        /**
         * Each call makes a new ControlConfig from the builder's current values, so later setter
         * calls never change a config that was already built.
         */
        public ControlConfig build() {
            return new ControlConfig(this);
        }
    }
}
