package dk.garvidor.mmmi.controleum.impl.entities.units;

/**
 * A length of time in milliseconds.
 */
public class Duration {
    private final long ms;

    public Duration(long ms) {
        this.ms = ms;
    }

    public long toMS() {
        return ms;
    }
}
