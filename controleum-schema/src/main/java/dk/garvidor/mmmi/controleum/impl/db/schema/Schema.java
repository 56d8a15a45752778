/*
 * Describes the database layout as eleven SQL statements, numbered 1 to 11 in ascending order and
 * registered on a SchemaBuilder bound to the given connection, which is then returned. Version 1
 * creates the context table, and later versions either create tables whose context_id references
 * it or alter tables made earlier. Their order matters because each table must exist before a
 * later version alters it.
 */
package dk.garvidor.mmmi.controleum.impl.db.schema;

import java.sql.Connection;

public class Schema {
    public static SchemaBuilder createSchemaBuilder(Connection con) {
        SchemaBuilder sb = new SchemaBuilder(con);

        // This must come first, since versions 3, 5, 6, 7 and 9 declare foreign keys referencing
        // context(id).
        sb.addVersion(1, "CREATE TABLE context (" +
                "id INT PRIMARY KEY GENERATED ALWAYS AS IDENTITY, " +
                "name VARCHAR(128)" +
                ")");

        // New rows that omit deleted get 0.
        sb.addVersion(2, "ALTER TABLE context ADD COLUMN deleted SMALLINT DEFAULT 0");

        sb.addVersion(3, "CREATE TABLE concern_configuration (" +
                "id INT PRIMARY KEY GENERATED ALWAYS AS IDENTITY, " +
                "context_id INT,"+
                "time TIMESTAMP, " +
                "concern_id VARCHAR(128), " +
                "is_enabled SMALLINT, " +
                "FOREIGN KEY (context_id) REFERENCES context (id)" +
                ")");

        // With no default, rows inserted without a priority hold NULL.
        sb.addVersion(4, "ALTER TABLE concern_configuration ADD COLUMN priority INT");

        sb.addVersion(5, "CREATE TABLE output_configuration (" +
                "id INT PRIMARY KEY GENERATED ALWAYS AS IDENTITY, " +
                "context_id INT,"+
                "time TIMESTAMP, " +
                "output_id VARCHAR(128), " +
                "is_enabled SMALLINT, " +
                "FOREIGN KEY (context_id) REFERENCES context (id)" +
                ")");

        sb.addVersion(6, "CREATE TABLE control_configuration (" +
                "id INT PRIMARY KEY GENERATED ALWAYS AS IDENTITY, " +
                "context_id INT,"+
                "time TIMESTAMP, " +
                "config CLOB, " +
                "FOREIGN KEY (context_id) REFERENCES context (id)" +
                ")");

        sb.addVersion(7, "CREATE TABLE concern_negotiation_result (" +
                "id INT PRIMARY KEY GENERATED ALWAYS AS IDENTITY, " +
                "context_id INT, " +
                "concern_id VARCHAR(128), " +
                "time TIMESTAMP, " +
                "fitness DOUBLE, " +
                "accepted SMALLINT, " +
                "FOREIGN KEY (context_id) REFERENCES context (id)" +
                ")");

        // This relies on version 7 having created concern_negotiation_result.
        sb.addVersion(8, "ALTER TABLE concern_negotiation_result ADD COLUMN value_help CLOB");

        sb.addVersion(9, "CREATE TABLE negotiation_statistics (" +
                "id INT PRIMARY KEY GENERATED ALWAYS AS IDENTITY, " +
                "context_id INT,"+
                "time TIMESTAMP, " +
                "generations INT, " +
                "duration_ms BIGINT, " +
                "solution_found SMALLINT, " +
                "FOREIGN KEY (context_id) REFERENCES context (id)" +
                ")");

        // Versions 10 and 11 remove columns created in versions 7 and 9, so those columns exist
        // only between those versions.
        sb.addVersion(10, "ALTER TABLE concern_negotiation_result DROP COLUMN accepted");
        sb.addVersion(11, "ALTER TABLE negotiation_statistics DROP COLUMN solution_found");

        return sb;
    }
}
