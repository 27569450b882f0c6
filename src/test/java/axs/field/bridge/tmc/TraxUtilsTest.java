package axs.field.bridge.tmc;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.proto.Programs;

/**
 * TraxUtils' main checks a terminal's text file: lines of printable text pass, a control byte
 * that the terminal takes as a command (0x06, ACK) fails, and no file named gives the usage.
 */
public class TraxUtilsTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	private Programs.Program check(String... args) throws Exception {
		Programs.Program p = programs.start(dir.getRoot(), TraxUtils.class.getName(), args);
		p.process.waitFor();
		return p;
	}

	@Test(timeout = 60000)
	public void textFileIsCheckedForControlBytes() throws Exception {
		File good = Programs.write(dir.getRoot(), "good.txt", "WELCOME\r\n{24}RGATE 7|OPEN\r\n");
		File bad = Programs.write(dir.getRoot(), "bad.txt", "WELCOME\r\nGATE\u0006 7\r\n");
		assertTrue(check("-file:" + good.getName()).await(5000, "File good.txt --> true"));
		assertTrue(check("-file:" + bad.getName()).await(5000, "File bad.txt --> false"));
		assertTrue(check().await(5000, "Usage: -file:name"));
	}
}
