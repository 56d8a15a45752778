/*
 * Holds one JDBC connection and serves the context table. It also provides the prepared-statement
 * helpers that DerbyContextDataAccess runs all its SQL through. Values are bound by position,
 * java.util.Date values become Timestamps, and each SQLException is rethrown as a
 * RuntimeException.
 */
package dk.garvidor.mmmi.controleum.impl.db;

import dk.garvidor.mmmi.controleum.api.db.ContextDataAccess;
import dk.garvidor.mmmi.controleum.api.db.DatabaseDataAccess;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The context table of one connection. Deleted contexts are only marked as deleted.
 */
public class DerbyDatabaseDataAccess implements DatabaseDataAccess {
    /**
     * Shared by every DerbyContextDataAccess created from this object.
     */
    private final Connection con;

    public DerbyDatabaseDataAccess(Connection con) {
        this.con = con;
    }

    @Override
    public void deleteContext(int contextId) {
        // Soft delete: selectContexts skips rows with deleted set, but the context's other rows
        // stay.
        update("UPDATE context SET deleted = 1 WHERE id = ?", contextId);
    }

    @Override
    public ContextDataAccess createContext(String contextName) {
        // The generated key of the insert becomes the new context's id.
        int id = update("INSERT INTO context (name) VALUES (?)", contextName);
        return new DerbyContextDataAccess(this, id, contextName);
    }

    @Override
    public List<ContextDataAccess> selectContexts() {
        // Builds new access objects on each call, none cached.
        return query("SELECT id, name FROM context WHERE deleted = 0 ORDER BY id",
                rs -> new DerbyContextDataAccess(this, rs.getInt(1), rs.getString(2)));
    }

    @Override
    public void updateContextName(int contextId, String name) {
        update("UPDATE context SET name = ? WHERE id = ?", name, contextId);
    }

    interface Row<T> {
        T read(ResultSet rs) throws SQLException;
    }

    /**
     * Runs the SQL with the values as its parameters; gives the generated id of an insert.
     */
    int update(String sql, Object... values) {
        try (PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            set(ps, values);
            ps.executeUpdate();
            ResultSet keys = ps.getGeneratedKeys();
            // Statements without a generated key, such as UPDATE, give 0.
            return keys != null && keys.next() ? keys.getInt(1) : 0;
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }

    <T> List<T> query(String sql, Row<T> row, Object... values) {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            set(ps, values);
            List<T> result = new ArrayList<>();
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                result.add(row.read(rs));
            }
            return result;
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }

    private static void set(PreparedStatement ps, Object... values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            // JDBC parameters start at 1. Any java.util.Date, including java.sql.Date, is bound as
            // a Timestamp, keeping time to the millisecond.
            ps.setObject(i + 1, value instanceof Date ? new Timestamp(((Date) value).getTime()) : value);
        }
    }
}
