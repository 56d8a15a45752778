/*
 * Spring JDBC row mapper that turns one result row into a forecast record by column name.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class EnergiDkForecastRecordMapper implements RowMapper<EnergiDkForecastRecord> {

    @Override
    public EnergiDkForecastRecord mapRow(final ResultSet rs, final int rowNum) throws SQLException {
        EnergiDkForecastRecord r = new EnergiDkForecastRecord();
        // JDBC getLong and getDouble return 0 for SQL NULL, so missing times or prices become zero
        // rather than null.
        r.setForecastTime(rs.getLong("forecast_timest"));
        r.setLocalTime(rs.getLong("timest"));
        r.setPriceArea(rs.getString("location"));
        r.setLocalPrice(rs.getDouble("price"));
        r.setCurrency(rs.getString("currency"));
        return r;
    }
    
}
