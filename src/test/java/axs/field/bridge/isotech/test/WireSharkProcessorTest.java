/*
 * Encrypts a known request with Sq2, writes it as a hex dump file, runs WireSharkProcessor on it
 * as a separate program and checks both the saved bytes and the printed plain text.
 */
package axs.field.bridge.isotech.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import axs.proto.Programs;
import axs.util.crypto.Sq2;

/**
 * WireSharkProcessor's main reads a capture's hex dump (offsets and the text column are skipped),
 * saves its bytes and prints them decrypted with SQ2.
 */
public class WireSharkProcessorTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private final Programs programs = new Programs();

	@After
	public void stop() {
		programs.close();
	}

	@Test(timeout = 60000)
	public void capturedBytesAreSavedAndDecrypted() throws Exception {
		byte[] cipher = Sq2.encrypt("<request><open door=\"7\"/></request>".getBytes(StandardCharsets.US_ASCII), 1, null);
		StringBuilder dump = new StringBuilder();
		// Each row holds up to 16 bytes: a four-digit hex offset and two spaces, e.g. 0010 for the
		// second row, then each byte as a space and two hex digits.
		for (int i = 0; i < cipher.length; i += 16) {
			dump.append(String.format("%04x  ", i));
			for (int j = i; j < Math.min(i + 16, cipher.length); j++) {
				dump.append(String.format(" %02x", cipher[j]));
			}
			// A fixed text column ends every row, so the reader must skip it.
			dump.append("   ................\n");
		}
		Programs.write(dir.getRoot(), "capture.txt", dump.toString());
		Programs.Program p = programs.start(dir.getRoot(), WireSharkProcessor.class.getName(),
				"-file.name.input=capture.txt", "-file.name.output=capture.bin");
		// Waits for the program to exit before capture.bin is read.
		p.process.waitFor();
		assertArrayEquals(cipher, Files.readAllBytes(new File(dir.getRoot(), "capture.bin").toPath()));
		assertTrue(p.output(), p.await(5000, "<request><open door=\"7\"/></request>"));
	}
}
