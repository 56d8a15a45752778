/*
 * Reads and writes the rows of one context through the query and update helpers of
 * DerbyDatabaseDataAccess, with this context's id as the first parameter of every statement.
 * Configuration setters insert a new row stamped with the current time. Getters take the row with
 * the highest generated id. Control configuration is kept as properties text that parse reads
 * back. Concern negotiation results share one SELECT prefix and one row mapper, and grouped reads
 * keep the query's time order.
 */
package dk.garvidor.mmmi.controleum.impl.db;

import dk.garvidor.mmmi.controleum.api.db.ContextDataAccess;
import dk.garvidor.mmmi.controleum.impl.entities.config.ConcernConfig;
import dk.garvidor.mmmi.controleum.impl.entities.config.ControlConfig;
import dk.garvidor.mmmi.controleum.impl.entities.config.OutputConfig;
import dk.garvidor.mmmi.controleum.impl.entities.results.ConcernNegotiationResult;
import dk.garvidor.mmmi.controleum.impl.entities.results.NegotiationResult;
import dk.garvidor.mmmi.controleum.impl.entities.units.Sample;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * One context's rows. Configuration is stored as a new row on each change, and the newest row of
 * a concern, output or the control is the one that counts.
 */
public class DerbyContextDataAccess implements ContextDataAccess {
    /**
     * Shared with the DerbyDatabaseDataAccess that created or listed this context. Every statement
     * here runs on that object's single connection.
     */
    private final DerbyDatabaseDataAccess db;
    /**
     * Generated id of this context's row, bound first in every statement so reads and writes never
     * cross into another context.
     */
    private final int id;
    private final String name;

    public DerbyContextDataAccess(DerbyDatabaseDataAccess db, int id, String name) {
        this.db = db;
        this.id = id;
        this.name = name;
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * A context with no stored control configuration gets the Builder's defaults.
     */
    @Override
    public ControlConfig getControlConfiguration() {
        // Newest means highest generated id, not latest time column, so two writes within the same
        // clock tick still resolve to the later insert.
        List<ControlConfig> rows = db.query("SELECT config FROM control_configuration"
                + " WHERE context_id = ? ORDER BY id DESC FETCH FIRST ROW ONLY",
                rs -> parse(rs.getString(1)), id);
        // Unlike concern and output configuration, a missing control row gives defaults rather
        // than null.
        return rows.isEmpty() ? new ControlConfig.Builder().build() : rows.get(0);
    }

    @Override
    public ConcernConfig getConcernConfiguration(String concernName) {
        // is_enabled is stored as 0 or 1, and any nonzero value reads back as enabled.
        List<ConcernConfig> rows = db.query("SELECT is_enabled, priority FROM concern_configuration"
                + " WHERE context_id = ? AND concern_id = ? ORDER BY id DESC FETCH FIRST ROW ONLY",
                rs -> new ConcernConfig.Builder().setEnabled(rs.getInt(1) != 0)
                        .setPriority(rs.getInt(2)).build(), id, concernName);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public OutputConfig getOutputConfiguration(String outputName) {
        List<OutputConfig> rows = db.query("SELECT is_enabled FROM output_configuration"
                + " WHERE context_id = ? AND output_id = ? ORDER BY id DESC FETCH FIRST ROW ONLY",
                rs -> new OutputConfig(rs.getInt(1) != 0), id, outputName);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void setControlConfiguration(ControlConfig cfg) {
        // Gives properties text that parse reads back, e.g.
        // "autoRunning=true\ncontrolling=false\nsimulating=false\ndelay=60000\n". Here the delay
        // is written via toMS.
        String config = "autoRunning=" + cfg.isAutoRunning() + "\ncontrolling=" + cfg.isControlling()
                + "\nsimulating=" + cfg.isSimulating() + "\ndelay=" + cfg.getDelay().toMS() + "\n";
        db.update("INSERT INTO control_configuration (context_id, time, config) VALUES (?, ?, ?)",
                id, new Date(), config);
    }

    @Override
    public void setConcernConfiguration(String concernName, ConcernConfig concernConfig) {
        db.update("INSERT INTO concern_configuration (context_id, time, concern_id, is_enabled, priority)"
                + " VALUES (?, ?, ?, ?, ?)", id, new Date(), concernName,
                concernConfig.isEnabled() ? 1 : 0, concernConfig.getPriority());
    }

    @Override
    public void setOutputConfiguration(String outputName, OutputConfig outputConfig) {
        db.update("INSERT INTO output_configuration (context_id, time, output_id, is_enabled)"
                + " VALUES (?, ?, ?, ?)", id, new Date(), outputName, outputConfig.isEnabled() ? 1 : 0);
    }

    @Override
    public Double selectConcernMinFitness(String concernName, Date timeStart, Date timeEnd) {
        return fitness("MIN", concernName, timeStart, timeEnd);
    }

    @Override
    public Double selectConcernMaxFitness(String concernName, Date timeStart, Date timeEnd) {
        return fitness("MAX", concernName, timeStart, timeEnd);
    }

    @Override
    public Sample<ConcernNegotiationResult> selectConcernNegotiationResult(String concernName, Date time) {
        // SELECT_RESULT already ends with the context filter, so the extra conditions start with
        // AND. With no ORDER BY, the first row the query returns is used.
        List<Sample<ConcernNegotiationResult>> rows = db.query(SELECT_RESULT
                + " AND concern_id = ? AND time = ?", this::result, id, concernName, time);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void insertConcernNegotiationResult(Sample<ConcernNegotiationResult> concernNegotation) {
        ConcernNegotiationResult result = concernNegotation.getSample();
        // The concern id comes from the result itself, and the time from the sample.
        db.update("INSERT INTO concern_negotiation_result (context_id, concern_id, time, fitness, value_help)"
                + " VALUES (?, ?, ?, ?, ?)", id, result.getConcernID(), concernNegotation.getTime(),
                result.getFitness(), result.getValueHelp());
    }

    @Override
    public List<Sample<ConcernNegotiationResult>> selectConcernNegotiationResult(
            String concernName, Date timeStart, Date timeEnd) {
        // BETWEEN includes both ends of the range.
        return db.query(SELECT_RESULT + " AND concern_id = ? AND time BETWEEN ? AND ? ORDER BY time",
                this::result, id, concernName, timeStart, timeEnd);
    }

    @Override
    public Map<Date, List<ConcernNegotiationResult>> selectConcernsNegotiationResult(Date timeStart, Date timeEnd) {
        // LinkedHashMap keeps the query's time order while grouping equal times. Rows at t1 (A),
        // t1 (B) and t2 (A) give {t1: [A, B], t2: [A]}. An empty range gives an empty map.
        Map<Date, List<ConcernNegotiationResult>> results = new LinkedHashMap<>();
        for (Sample<ConcernNegotiationResult> s : db.query(SELECT_RESULT
                + " AND time BETWEEN ? AND ? ORDER BY time", this::result, id, timeStart, timeEnd)) {
            results.computeIfAbsent(s.getTime(), t -> new ArrayList<>()).add(s.getSample());
        }
        return results;
    }

    @Override
    public void insertNegotiationResult(Sample<NegotiationResult> negotations) {
        db.update("INSERT INTO negotiation_statistics (context_id, time, generations, duration_ms)"
                + " VALUES (?, ?, ?, ?)", id, negotations.getTime(),
                negotations.getSample().getGenerations(), negotations.getSample().getDurationMS());
    }

    /**
     * Ends with the context filter so callers append AND clauses and pass the context id as the
     * first value.
     */
    private static final String SELECT_RESULT = "SELECT time, concern_id, fitness, value_help"
            + " FROM concern_negotiation_result WHERE context_id = ?";

    private Sample<ConcernNegotiationResult> result(ResultSet rs) throws SQLException {
        // Column order follows SELECT_RESULT: time, concern id, fitness, value help.
        return new Sample<>(new Date(rs.getTimestamp(1).getTime()),
                new ConcernNegotiationResult(rs.getString(2), rs.getDouble(3), rs.getString(4)));
    }

    /**
     * The function name is placed in the SQL text, not bound, and is only "MIN" or "MAX" from the
     * two callers. An aggregate without GROUP BY returns exactly one row, so get(0) is reached
     * even when nothing matches. In that case the value is SQL NULL and the method returns null.
     */
    private Double fitness(String function, String concernName, Date timeStart, Date timeEnd) {
        return db.query("SELECT " + function + "(fitness) FROM concern_negotiation_result"
                + " WHERE context_id = ? AND concern_id = ? AND time BETWEEN ? AND ?",
                rs -> (Double) rs.getObject(1), id, concernName, timeStart, timeEnd).get(0);
    }

    /**
     * A missing boolean key parses as false, but a missing delay makes Long.parseLong throw
     * NumberFormatException. The IOException from the StringReader is wrapped unchecked.
     */
    private static ControlConfig parse(String config) {
        Properties p = new Properties();
        try {
            p.load(new StringReader(config));
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return new ControlConfig.Builder()
                .autoRunning(Boolean.parseBoolean(p.getProperty("autoRunning")))
                .controlling(Boolean.parseBoolean(p.getProperty("controlling")))
                .simulating(Boolean.parseBoolean(p.getProperty("simulating")))
                .delay(Long.parseLong(p.getProperty("delay")))
                .build();
    }
}
