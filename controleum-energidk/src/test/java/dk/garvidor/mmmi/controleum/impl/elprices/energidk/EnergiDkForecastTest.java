/*
 * Tests the transformer and the DAO together on a new Derby database in each test's temporary
 * folder. Every test writes a semicolon-separated file with a header and one or more rows, gives
 * it the modification time 1000000, passes it to store, and reads the table back, ordered by time
 * and then location. Between them, the tests check the DK1/DK2 split, the stop at the first
 * duplicate, the mapped fields and JSON text, and that a parse error leaves running set.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

class EnergiDkForecastTest {

	@TempDir
	Path dir;
	private JdbcTemplate jdbc;
	private EnergiDkForecastTransformer transformer;

	@BeforeEach
	void database() throws Exception {
		DriverManagerDataSource ds = new DriverManagerDataSource("jdbc:derby:" + dir.resolve("db") + ";create=true");
		transformer = new EnergiDkForecastTransformer(new EnergiDkForecastDao(ds));
		jdbc = new JdbcTemplate(ds);
	}

	private File forecast(String name, String rows) throws Exception {
		File file = Files.writeString(dir.resolve(name), "tid;DK1;DK2\n" + rows).toFile();
		// The records take this time as their forecast time, as the second test checks, so the two
		// files in the first test share one forecast time.
		file.setLastModified(1_000_000L);
		return file;
	}

	private List<EnergiDkForecastRecord> stored() {
		return jdbc.query("SELECT * FROM energidk_forecast ORDER BY timest, location", new EnergiDkForecastRecordMapper());
	}

	@Test
	void storesEachRowAsDk1AndDk2AndStopsAtFirstDuplicate() throws Exception {
		transformer.store(forecast("a.csv", "201601010000;1.5;2.5\n201601010100;3.5;4.5\n"));
		assertFalse(transformer.running.get());
		// Two data rows times two price areas give four records.
		assertEquals(4, stored().size());

		// Same file time: the first row is a duplicate, so the new row after it is not stored.
		transformer.store(forecast("b.csv", "201601010000;1.5;2.5\n201601010200;5.5;6.5\n"));
		assertFalse(transformer.running.get());
		assertEquals(4, stored().size());
	}

	@Test
	void storedRecordsMapBackAndPrintAsJson() throws Exception {
		transformer.store(forecast("a.csv", "201601010100;3.5;4.5\n"));
		List<EnergiDkForecastRecord> records = stored();
		// The expected hour is parsed with the same pattern in the default time zone, so the check
		// holds in any machine zone.
		long hour = new SimpleDateFormat("yyyyMMddHHmm").parse("201601010100").getTime();
		// With one hour stored and the rows ordered by location, index 0 is DK1 and index 1 is
		// DK2.
		EnergiDkForecastRecord dk2 = records.get(1);
		assertEquals(1_000_000L, dk2.getForecastTime());
		assertEquals(hour, dk2.getLocalTime());
		assertEquals("DK2", dk2.getPriceArea());
		assertEquals(4.5, dk2.getLocalPrice());
		assertEquals("DDK", dk2.getCurrency());
		assertEquals("DK1", records.get(0).getPriceArea());
		assertTrue(dk2.toString().contains("\"priceArea\":\"DK2\""), dk2.toString());
	}

	@Test
	void parseErrorLeavesRunningSet() throws Exception {
		transformer.store(forecast("bad.csv", "tomorrow;1.5;2.5\n"));
		// running stays true after a parse failure, so Main's wait loop would not end on such a
		// file.
		assertTrue(transformer.running.get());
		assertTrue(stored().isEmpty());
	}
}
