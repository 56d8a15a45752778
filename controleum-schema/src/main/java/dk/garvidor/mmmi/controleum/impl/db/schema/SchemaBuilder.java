package dk.garvidor.mmmi.controleum.impl.db.schema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Brings a database up to date one version at a time. The versions applied so far are kept in
 * schema_version, so each version's SQL runs once per database.
 */
public class SchemaBuilder {
    private final Connection con;
    private int version;

    public SchemaBuilder(Connection con) {
        this.con = con;
        try (Statement st = con.createStatement()) {
            ResultSet tables = con.getMetaData().getTables(null, null, "SCHEMA_VERSION", null);
            if (!tables.next()) {
                st.execute("CREATE TABLE schema_version (version INT)");
            }
            ResultSet rs = st.executeQuery("SELECT MAX(version) FROM schema_version");
            rs.next();
            version = rs.getInt(1);
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs the SQL if the database is older than this version.
     */
    public void addVersion(int version, String sql) {
        if (version <= this.version) {
            return;
        }
        try (Statement st = con.createStatement();
                PreparedStatement ps = con.prepareStatement("INSERT INTO schema_version (version) VALUES (?)")) {
            st.execute(sql);
            ps.setInt(1, version);
            ps.executeUpdate();
            this.version = version;
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }
}
