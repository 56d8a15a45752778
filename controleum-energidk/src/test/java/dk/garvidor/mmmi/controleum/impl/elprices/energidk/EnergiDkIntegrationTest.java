/*
 * Checks that one integration pass stores a local forecast file and renames it to its modification
 * time, a dash and its name, here 5000-forecast.csv. It also checks that a later file with the
 * same modification time is neither stored nor moved. In place of the DAO, a lambda only adds each
 * record to a list.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnergiDkIntegrationTest {

	@Test
	void archivesNewFileAndSkipsOneItAlreadyTook(@TempDir Path dir) throws Exception {
		List<EnergiDkForecastRecord> stored = new ArrayList<>();
		EnergiDkForecastTransformer transformer = new EnergiDkForecastTransformer(r -> { stored.add(r); return r; });
		// The integration reads its folder relative to the working directory.
		String relative = Paths.get(System.getProperty("user.dir")).relativize(dir).toString();
		EnergiDkIntegration integration = new EnergiDkIntegration(relative, "forecast.csv", transformer);
		File local = dir.resolve("forecast.csv").toFile();

		Files.writeString(local.toPath(), "tid;DK1;DK2\n201601010000;1.5;2.5\n");
		local.setLastModified(5_000L);
		integration.run();
		assertEquals(2, stored.size());
		assertFalse(local.exists());
		assertTrue(dir.resolve("5000-forecast.csv").toFile().exists());

		Files.writeString(local.toPath(), "tid;DK1;DK2\n201601010100;1.5;2.5\n");
		local.setLastModified(5_000L);
		// This file has the same time, 5000, as the archived copy, so it is treated as already
		// taken even though its row differs.
		integration.run();
		assertEquals(2, stored.size());
		assertTrue(local.exists());
	}
}
