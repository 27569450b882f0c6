/*
 * Runs JsonUtils' main as a process and checks that it reaches a counter line for the last of all
 * TableCodes.tables, then a "Done: " line, and exits with status 0.
 */
package axs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.db.TableCodes;
import axs.proto.Programs;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * JsonUtils' main writes a new record of every table as JSON-RPC values.
 */
public class JsonUtilsTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	@Test(timeout = 120000)
	public void writesEveryTable() throws Exception {
		Programs.Program p = programs.start(dir.getRoot(), JsonUtils.class.getName());
		// Fails rather than hangs if the program is still running after 100 seconds.
		assertTrue(p.process.waitFor(100, TimeUnit.SECONDS));
		int n = TableCodes.tables.length;
		// The counter is formatted with TextUtils.dec, so the expected text uses it too.
		assertTrue(p.output(), p.await(5000, "[" + TextUtils.dec(n) + "/" + n + "] ", "Done: "));
		assertEquals(0, p.process.exitValue());
	}
}
