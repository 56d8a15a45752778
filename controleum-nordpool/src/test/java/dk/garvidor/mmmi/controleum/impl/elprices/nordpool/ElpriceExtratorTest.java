/*
 * Checks that ElpriceExtrator, used as the extractor of a JdbcTemplate query, turns rows with one
 * price column per hour into a map from hour to price, keeping only the hours within its two
 * bounds, both included. A Derby table in a temporary folder holds two days whose prices encode
 * their day and hour.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.nordpool;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

class ElpriceExtratorTest {

	/**
	 * clear() zeroes the seconds and milliseconds that getInstance() takes from the clock, so the
	 * same day and hour always give equal Dates, both for stored rows and for expected keys.
	 */
	private static Date at(int day, int hour) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(2016, Calendar.JANUARY, day, hour, 0);
		return cal.getTime();
	}

	@Test
	void mapsHourColumnsWithinInclusiveBounds(@TempDir Path dir) {
		JdbcTemplate jdbc = new JdbcTemplate(new DriverManagerDataSource("jdbc:derby:" + dir.resolve("db") + ";create=true"));
		StringBuilder columns = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (int h = 0; h < 24; h++) {
			columns.append(", h").append(h).append(" DOUBLE");
			marks.append(", ?");
		}
		jdbc.execute("CREATE TABLE prices (area VARCHAR(8), \"Date\" DATE" + columns + ")");
		for (int day = 1; day <= 2; day++) {
			Object[] row = new Object[26];
			row[0] = "DK1";
			row[1] = new java.sql.Date(at(day, 0).getTime());
			for (int h = 0; h < 24; h++) {
				row[h + 2] = day * 100.0 + h; // hour h of the day sits in column h + 3
			}
			jdbc.update("INSERT INTO prices VALUES (?, ?" + marks + ")", row);
		}

		// Bounds 1 Jan 22:00 to 2 Jan 01:00 inclusive cover hours 22, 23, 0 and 1, so four prices:
		// 122, 123, 200 and 201.
		TreeMap<Date, Double> prices = jdbc.query("SELECT * FROM prices ORDER BY \"Date\"",
				new ElpriceExtrator(at(1, 22), at(2, 1)));

		assertEquals(4, prices.size());
		assertEquals(at(1, 22), prices.firstKey());
		assertEquals(122.0, prices.get(at(1, 22)));
		assertEquals(123.0, prices.get(at(1, 23)));
		assertEquals(200.0, prices.get(at(2, 0)));
		assertEquals(at(2, 1), prices.lastKey());
		assertEquals(201.0, prices.get(at(2, 1)));
	}
}
