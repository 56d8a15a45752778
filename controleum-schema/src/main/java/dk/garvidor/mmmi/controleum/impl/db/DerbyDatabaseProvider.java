package dk.garvidor.mmmi.controleum.impl.db;

import com.decouplink.Link;

import dk.garvidor.mmmi.controleum.api.db.DatabaseDataAccess;
import dk.garvidor.mmmi.controleum.api.db.DatabaseProvider;
import dk.garvidor.mmmi.controleum.impl.db.schema.Schema;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Keeps the contexts in an embedded Derby database, in the folder that the system property
 * controleum.db names (controleum-db in the working folder when it is not set).
 */
public class DerbyDatabaseProvider implements DatabaseProvider {

    public static Connection connect() throws SQLException {
        return DriverManager.getConnection("jdbc:derby:"
                + System.getProperty("controleum.db", "controleum-db") + ";create=true");
    }

    /**
     * Each call opens its own connection, after bringing the schema up to date.
     */
    @Override
    public Link<DatabaseDataAccess> getDataAccess() {
        try {
            Connection con = connect();
            Schema.createSchemaBuilder(con);
            DatabaseDataAccess dataAccess = new DerbyDatabaseDataAccess(con);
            return () -> dataAccess;
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }
}
