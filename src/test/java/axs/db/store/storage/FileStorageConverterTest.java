/*
 * Runs the converter as its own process in a temporary folder and waits for it to exit. It then
 * scans the output line by line: whenever a line reports a table missing, that table's data file
 * must not exist.
 */
package axs.db.store.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.proto.Programs;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * FileStorageConverter's main opens the Field Manager's record store in its working directory and
 * finds each table it made there by the table's name.
 */
public class FileStorageConverterTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	@Test(timeout = 120000)
	public void findsEveryTableItMade() throws Exception {
		Programs.Program p = programs.start(dir.getRoot(), FileStorageConverter.class.getName());
		// The output is read only after the process has ended, so the scan below sees all of it.
		assertTrue(p.process.waitFor(100, TimeUnit.SECONDS));
		assertTrue(p.output(), p.await(5000, "TEST PASSED", "File : transaction.dat", "TEST FINISHED"));
		String table = null;
		for (String line : p.output().split("\n")) {
			if (line.endsWith("NOT PRESENT"))
				assertFalse(table + " made but not found", new File(dir.getRoot(), table.toLowerCase() + ".dat").exists());
			// The greedy pattern keeps the text after the last " - " as the name, so each "NOT
			// PRESENT" line is checked against the table named on the line before it. For example,
			// "... - TRANSACTION" followed by "... NOT PRESENT" requires that there is no
			// transaction.dat.
			table = line.replaceAll(".* - ", "");
		}
	}
}
