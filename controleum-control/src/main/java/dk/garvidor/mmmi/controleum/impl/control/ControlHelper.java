/*
 * A static helper that stores a finished negotiation run: the date and search statistics are
 * wrapped in a sample and inserted through the domain's own data access.
 */
package dk.garvidor.mmmi.controleum.impl.control;

import com.decouplink.Utilities;

import dk.garvidor.mmmi.controleum.api.core.ControlDomain;
import dk.garvidor.mmmi.controleum.api.db.ContextDataAccess;
import dk.garvidor.mmmi.controleum.api.moea.SearchStatistics;
import dk.garvidor.mmmi.controleum.impl.entities.results.NegotiationResult;
import dk.garvidor.mmmi.controleum.impl.entities.units.Sample;

import java.util.Date;

public class ControlHelper {

    /**
     * Stores the run in the domain's own database context.
     */
    public static void saveNegotiationResult(ControlDomain domain, Date date, SearchStatistics stats) {
        // Fetched from the domain's context on every call rather than kept in a field.
        ContextDataAccess db = Utilities.context(domain).one(ContextDataAccess.class);
        db.insertNegotiationResult(new Sample<NegotiationResult>(date, stats));
    }
}
