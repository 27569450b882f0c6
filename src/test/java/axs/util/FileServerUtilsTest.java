package axs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.proto.Programs;

/**
 * FileServerUtils' main fetches a file from a running Field Manager's file service over RMI and
 * saves it as downloaded_NAME; a file that the manager does not have is reported as not found.
 */
public class FileServerUtilsTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	@Test(timeout = 180000)
	public void fileIsFetchedFromTheManager() throws Exception {
		byte[] picture = new byte[3000];
		for (int i = 0; i < picture.length; i++) {
			// A byte pattern that varies across the file, so a short, shifted or zero-filled copy
			// does not compare equal.
			picture[i] = (byte) (i * 13);
		}
		Files.write(new File(dir.getRoot(), "userpic_7.jpg").toPath(), picture);
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS);
		Programs.Program fm = programs.startManager(dir.getRoot(), null);
		assertTrue(fm.output(), fm.await(90000, "RUN STARTED"));

		// A separate working folder, so downloaded_ files cannot be confused with the manager's
		// own file.
		File tool = dir.newFolder("tool");
		Programs.Program fetch = programs.start(tool, FileServerUtils.class.getName(), "-host:127.0.0.1", "-file.name:userpic_7.jpg");
		fetch.process.waitFor();
		// "Data size: 3" is a prefix of the expected 3000.
		assertTrue(fetch.output(), fetch.await(5000, "Data size: 3", "*** TEST OK ***"));
		assertArrayEquals(picture, Files.readAllBytes(new File(tool, "downloaded_userpic_7.jpg").toPath()));

		Programs.Program missing = programs.start(tool, FileServerUtils.class.getName(), "-host:127.0.0.1", "-file.name:nopic.jpg");
		missing.process.waitFor();
		assertTrue(missing.output(), missing.await(5000, "nopic.jpg (No such file or directory)"));
		assertTrue(missing.find("*** TEST OK ***") == null);
	}
}
