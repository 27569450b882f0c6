package axs.field.bridge.security.axel.sai;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.proto.Programs;

/**
 * SaiTrace's main checks the CRC-16 (reflected CCITT, as the panel sends it) of each packet of a
 * trace: a packet whose trailer holds the CRC of "123456789" (0x2189) counts as OK, one with a
 * changed trailer as KO; a line that is no packet stops the run at its line number.
 */
public class SaiTraceTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	@Test(timeout = 60000)
	public void packetsAreCountedByTheirCrc() throws Exception {
		Programs.write(dir.getRoot(), "trace.txt", "RX 16 32 48 64 1 2 3 4 5 6 7 8 9 137 33\n"
				+ "TX 16 32 48 64 1 2 3 4 5 6 7 8 9 33 137\n"
				+ "RX 16 32 48 64 1 2 3 4 5 6 7 8 9 137 34\n"
				+ "RX 16 32 xx 64\n"
				+ "RX 16 32 48 64 1 2 3 4 5 6 7 8 9 137 33\n");
		Programs.Program p = programs.start(dir.getRoot(), SaiTrace.class.getName(), "-file:trace.txt");
		// Waiting for exit first means the whole output is there before it is searched.
		p.process.waitFor();
		assertTrue(p.output(), p.await(5000, "Error at line: 4", "OK: 2", "KO: 1"));
	}
}
