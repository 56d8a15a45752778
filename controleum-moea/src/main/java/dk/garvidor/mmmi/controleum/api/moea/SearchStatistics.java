package dk.garvidor.mmmi.controleum.api.moea;

import dk.garvidor.mmmi.controleum.impl.entities.results.NegotiationResult;

/**
 * What one search ran: its generations and the time it took, stored as the negotiation's result.
 */
public class SearchStatistics extends NegotiationResult {

    public SearchStatistics(int generations, long durationMS) {
        super(generations, durationMS);
    }
}
