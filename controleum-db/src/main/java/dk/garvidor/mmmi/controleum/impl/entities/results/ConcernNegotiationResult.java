/*
 * An immutable value that pairs a concern's ID with the fitness it reached in a run and a
 * valueHelp text; all three are set in the constructor and only read afterwards.
 */
package dk.garvidor.mmmi.controleum.impl.entities.results;

/**
 * One concern's outcome of a run; a row of concern_negotiation_result.
 */
public class ConcernNegotiationResult {
    private final String concernID;
    private final double fitness;
    private final String valueHelp;

    public ConcernNegotiationResult(String concernID, double fitness, String valueHelp) {
        this.concernID = concernID;
        this.fitness = fitness;
        this.valueHelp = valueHelp;
    }

    public String getConcernID() {
        return concernID;
    }

    public double getFitness() {
        return fitness;
    }

    public String getValueHelp() {
        return valueHelp;
    }
}
