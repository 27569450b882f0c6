package axs.db.store.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.zip.Checksum;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.proto.Programs;

/**
 * The record store's checksum is Adler-32 ("Wikipedia" gives 0x11E60398), and ChecksumFactory's
 * main finds the pure Java Adler-32 of GCJ equal to the native one on every buffer it tries.
 */
public class ChecksumFactoryTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	@Test(timeout = 60000)
	public void storeChecksumIsAdler32OnBothImplementations() throws Exception {
		Checksum checksum = ChecksumFactory.getChecksum();
		// All nine ASCII bytes of the string, for the known Adler-32 value below.
		checksum.update("Wikipedia".getBytes(StandardCharsets.US_ASCII), 0, 9);
		assertEquals(0x11E60398L, checksum.getValue());

		Programs.Program p = programs.start(dir.getRoot(), ChecksumFactory.class.getName());
		// The main must reach buffer 3072. Closing it next stops its output from growing while it
		// is parsed.
		assertTrue(p.await(30000, "[3072] 0. --> "));
		programs.close();
		String[] lines = p.output().split("\n");
		// More than 2000 lines keeps an output cut short from passing.
		assertTrue(lines.length > 2000);
		for (String line : lines) {
			if (line.startsWith("[")) {
				// Each line that starts with "[" ends with "--> a b", and a must equal b.
				String[] values = line.substring(line.indexOf("--> ") + 4).split(" ");
				assertEquals(line, values[0], values[1]);
			}
		}
		assertNull(p.find("FAILED"));
	}
}
