/*
 * Writes forecast records to a table through Spring's JdbcTemplate, with one INSERT per record.
 * The constructor first looks the table up in the connection's metadata and runs the
 * energidk-schema.sql classpath script only when that finds no table, so later starts reuse it.
 * createEnergiDkData binds five record fields in order and returns the same record it was given.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.springframework.core.io.ClassPathResource;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * Stores forecast records in the energidk_forecast table, which is created on start when missing.
 * The table's key makes a repeated record raise DuplicateKeyException.
 */
public class EnergiDkForecastDao implements EnergiDkForecastService {

	private static final String INSERT = "INSERT INTO energidk_forecast "
			+ "(forecast_timest, timest, location, price, currency) VALUES (?, ?, ?, ?, ?)";

	private final JdbcTemplate jdbcTemplate;

	public EnergiDkForecastDao(final DataSource dataSource) throws SQLException {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
		Connection con = DataSourceUtils.getConnection(dataSource);
		try (ResultSet tables = con.getMetaData().getTables(null, null, "ENERGIDK_FORECAST", null)) {
			if (!tables.next()) {
				ScriptUtils.executeSqlScript(con, new ClassPathResource("energidk-schema.sql"));
			}
		} finally {
			// Releases the connection even when the metadata call or the script fails.
			DataSourceUtils.releaseConnection(con, dataSource);
		}
	}

	@Override
	public EnergiDkForecastRecord createEnergiDkData(final EnergiDkForecastRecord data) throws DuplicateKeyException {
		// The argument order must match the INSERT column list: forecast time, local time, price
		// area, local price, currency.
		jdbcTemplate.update(INSERT, data.getForecastTime(), data.getLocalTime(), data.getPriceArea(),
				data.getLocalPrice(), data.getCurrency());
		return data;
	}

}
