/*
 * Checks schema upgrades on a fresh Derby database in a temporary folder. The full Schema must
 * apply once and be skipped on a second pass. A database already at version 1 must receive only
 * version 2.
 */
package dk.garvidor.mmmi.controleum.impl.db.schema;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class SchemaTest {

    /**
     * A new folder per test gives each test an empty database.
     */
    @TempDir
    Path dir;

    @Test
    void newDatabaseGoesThroughEveryVersionInOrderAndOnlyOnce() throws SQLException {
        try (Connection con = connect()) {
            Schema.createSchemaBuilder(con);
            // A second pass would fail on the tables that exist.
            Schema.createSchemaBuilder(con);
            // Derby stores unquoted names in upper case, and columns come back in table order.
            assertEquals(List.of("ID", "NAME", "DELETED"), columns(con, "CONTEXT"));
            assertEquals(List.of("ID", "CONTEXT_ID", "CONCERN_ID", "TIME", "FITNESS", "VALUE_HELP"),
                    columns(con, "CONCERN_NEGOTIATION_RESULT"));
            assertEquals(List.of("ID", "CONTEXT_ID", "TIME", "GENERATIONS", "DURATION_MS"),
                    columns(con, "NEGOTIATION_STATISTICS"));
        }
    }

    @Test
    void olderDatabaseGetsOnlyTheVersionsItLacks() throws SQLException {
        try (Connection con = connect()) {
            // The second builder reads 1 from schema_version, so its version 1 is skipped, since
            // repeating CREATE TABLE t would fail, and only the ALTER runs.
            new SchemaBuilder(con).addVersion(1, "CREATE TABLE t (a INT)");

            SchemaBuilder sb = new SchemaBuilder(con);
            sb.addVersion(1, "CREATE TABLE t (a INT)");
            sb.addVersion(2, "ALTER TABLE t ADD COLUMN b INT");
            assertEquals(List.of("A", "B"), columns(con, "T"));
        }
    }

    private Connection connect() throws SQLException {
        return DriverManager.getConnection("jdbc:derby:" + dir.resolve("db") + ";create=true");
    }

    /**
     * The table name must be upper case to match Derby's metadata.
     */
    private static List<String> columns(Connection con, String table) throws SQLException {
        List<String> columns = new ArrayList<>();
        ResultSet rs = con.getMetaData().getColumns(null, null, table, null);
        while (rs.next()) {
            columns.add(rs.getString("COLUMN_NAME"));
        }
        return columns;
    }
}
