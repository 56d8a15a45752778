/*
 * Serves one forecast file from an in-process FTP server on a loopback port and sets the energidk
 * system properties for the port, local folder, database URL and poll interval. It then runs
 * Main.main to its end. Afterwards it expects exactly one archived file ending in -forecast.csv,
 * no file left under the plain name, and two stored rows for the single data line.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/** Runs Main's context against an in-process FTP server. */
class MainTest {

	@Test
	void fetchesStoresArchivesAndEnds(@TempDir Path dir) throws Exception {
		Path remote = Files.createDirectories(dir.resolve("remote"));
		Files.writeString(remote.resolve("forecast.csv"), "tid;DK1;DK2\n201601010000;1.5;2.5\n");
		DefaultFtpServer server = ftpServer(remote);
		server.start();
		try {
			String url = "jdbc:derby:" + dir.resolve("db") + ";create=true";
			// The properties are set before Main.main is first called, which is when Main's static
			// initializer loads the context.
			System.setProperty("energidk.ftp.port", String.valueOf(server.getListener("default").getPort()));
			System.setProperty("energidk.local.dir", Paths.get(System.getProperty("user.dir")).relativize(dir).toString());
			System.setProperty("energidk.db.url", url);
			System.setProperty("energidk.poll.ms", "200");

			// Main only returns once the transformer's running flag clears, so this timeout limits
			// a run in which it never clears.
			assertTimeoutPreemptively(Duration.ofSeconds(60), () -> Main.main(new String[0]));

			try (var archived = Files.list(dir)) {
				assertEquals(1, archived.filter(p -> p.getFileName().toString().endsWith("-forecast.csv")).count());
			}
			assertFalse(Files.exists(dir.resolve("forecast.csv")));
			// The one data line gives a DK1 row and a DK2 row.
			assertEquals(2, new JdbcTemplate(new DriverManagerDataSource(url))
					.queryForObject("SELECT COUNT(*) FROM energidk_forecast", Integer.class));
		} finally {
			server.stop();
		}
	}

	private static DefaultFtpServer ftpServer(Path home) throws FtpException {
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		// Port 0 lets the listener take a free port; the test reads the real port back after
		// start.
		listener.setPort(0);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("energidk");
		user.setPassword("energidk");
		user.setHomeDirectory(home.toString());
		factory.getUserManager().save(user);
		return (DefaultFtpServer) factory.createServer();
	}
}
