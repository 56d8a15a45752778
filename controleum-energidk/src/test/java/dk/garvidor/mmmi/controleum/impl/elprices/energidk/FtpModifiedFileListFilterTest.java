/*
 * Checks that the filter accepts a remote name the first time it sees it, or when the timestamp is
 * later, and then deletes the local file of that name. A repeat with an equal timestamp is
 * refused, and the local file is kept.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;

import org.apache.commons.net.ftp.FTPFile;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FtpModifiedFileListFilterTest {

	private static FTPFile remote(long time) {
		FTPFile file = new FTPFile();
		file.setName("forecast.csv");
		Calendar timestamp = Calendar.getInstance();
		timestamp.setTimeInMillis(time);
		file.setTimestamp(timestamp);
		return file;
	}

	@Test
	void passesNewOrNewerFileAndRefusesEqualOne(@TempDir Path dir) throws Exception {
		FtpModifiedFileListFilter filter = new FtpModifiedFileListFilter(dir.toString());
		File stale = Files.writeString(dir.resolve("forecast.csv"), "old").toFile();

		assertTrue(filter.accept(remote(60_000)));
		// The local file was written after 60000 ms, yet it is deleted, so the decision does not
		// depend on the local file's time.
		assertFalse(stale.exists());

		Files.writeString(stale.toPath(), "kept");
		assertFalse(filter.accept(remote(60_000)));
		assertTrue(stale.exists());

		assertTrue(filter.accept(remote(120_000)));
		assertFalse(stale.exists());
	}
}
