package axs.proto;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Field Manager starts as its command line starts it: it creates its record store, takes its
 * id from the settings and asks the WSM for its database (absent here, so the check fails).
 */
public class FieldManagerStartTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test(timeout = 120000)
	public void startsOpensStoreAndAsksForDatabase() throws Exception {
		Files.write(new File(dir.getRoot(), "system.properties").toPath(),
				"fmcID=1\nfmcIP=127.0.0.1\nwsmId=100\nwsmIp=127.0.0.1\n".getBytes("ISO-8859-1"));
		String java = new File(System.getProperty("java.home"), "bin/java").getPath();
		Process fm = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), FieldManager.class.getName(), "-fmIp:127.0.0.1")
				.directory(dir.getRoot()).redirectErrorStream(true).start();
		boolean id = false, check = false;
		try (BufferedReader out = new BufferedReader(new InputStreamReader(fm.getInputStream()))) {
			for (String line; !(id && check) && (line = out.readLine()) != null;) {
				id |= line.contains("FMC ID FROM PROPERTIES: 1");
				check |= line.contains("DB CHECK: [DB INVALID]");
			}
		} finally {
			fm.destroyForcibly().waitFor();
		}
		assertTrue("id read from the settings", id);
		assertTrue("database checked", check);
		assertTrue(new File(dir.getRoot(), "manager.dat").isFile());
		assertTrue(new File(dir.getRoot(), "cardcode.dat").isFile());
	}
}
