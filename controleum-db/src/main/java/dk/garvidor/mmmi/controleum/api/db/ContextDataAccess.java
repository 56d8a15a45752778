/*
 * Defines per-context storage operations: reading and replacing control, concern and output
 * configuration, where concern and output entries are keyed by name, and querying or inserting
 * time-stamped negotiation samples. Instances come from DatabaseDataAccess, which creates and
 * lists contexts.
 */
package dk.garvidor.mmmi.controleum.api.db;

import com.decouplink.Shareable;

import dk.garvidor.mmmi.controleum.impl.entities.config.ConcernConfig;
import dk.garvidor.mmmi.controleum.impl.entities.config.ControlConfig;
import dk.garvidor.mmmi.controleum.impl.entities.config.OutputConfig;
import dk.garvidor.mmmi.controleum.impl.entities.results.ConcernNegotiationResult;
import dk.garvidor.mmmi.controleum.impl.entities.results.NegotiationResult;
import dk.garvidor.mmmi.controleum.impl.entities.units.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Shareable
public interface ContextDataAccess {

    /**
     * Integer identifier of this context, the value DatabaseDataAccess takes in deleteContext and
     * updateContextName.
     */
    public int getID();

    public String getName();

    public ControlConfig getControlConfiguration();

    public ConcernConfig getConcernConfiguration(String concernName);

    public OutputConfig getOutputConfiguration(String outputName);

    public void setControlConfiguration(ControlConfig controlConfig);

    public void setConcernConfiguration(String concernName, ConcernConfig concernConfig);

    public void setOutputConfiguration(String outputName, OutputConfig outputConfig);

    /**
     * Lowest fitness for the named concern between timeStart and timeEnd, returned boxed; pairs
     * with selectConcernMaxFitness over the same window.
     */
    public Double selectConcernMinFitness(String concernName, Date timeStart, Date timeEnd);

    public Double selectConcernMaxFitness(String concernName, Date timeStart, Date timeEnd);

    /**
     * Single-instant overload of the ranged query below, yielding one sample rather than a list.
     */
    public Sample<ConcernNegotiationResult> selectConcernNegotiationResult(
            String concernName, Date time);

    public void insertConcernNegotiationResult(
            Sample<ConcernNegotiationResult> concernNegotation);

    public List<Sample<ConcernNegotiationResult>> selectConcernNegotiationResult(
            String concernName, Date timeStart, Date timeEnd);

    /**
     * Spans every concern at once, grouping results by sample time instead of by concern name.
     */
    public Map<Date, List<ConcernNegotiationResult>> selectConcernsNegotiationResult(
            Date timeStart, Date timeEnd);

    public void insertNegotiationResult(
            Sample<NegotiationResult> negotations);
}
