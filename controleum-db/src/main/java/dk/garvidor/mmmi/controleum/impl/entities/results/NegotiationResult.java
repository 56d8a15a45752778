/*
 * An immutable value holding a run's generation count and its duration in milliseconds; both are
 * fixed by the constructor and only read back.
 */
package dk.garvidor.mmmi.controleum.impl.entities.results;

/**
 * One control run; a row of negotiation_statistics.
 */
public class NegotiationResult {
    private final int generations;
    private final long durationMS;

    public NegotiationResult(int generations, long durationMS) {
        this.generations = generations;
        this.durationMS = durationMS;
    }

    public int getGenerations() {
        return generations;
    }

    public long getDurationMS() {
        return durationMS;
    }
}
