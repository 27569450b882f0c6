package axs.field.bridge.isotech;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/**
 * The terminals' HTTP messages: encrypted in SQ2 and SQ2IV modes they decrypt back on the other
 * side, a wrong pass is refused, and a clear reply to an encrypted request drops the encryption.
 */
public class HttpEncryptionTest {

	private static final byte[] MESSAGE = "<request><open door=\"7\"/></request>\r\n".getBytes(StandardCharsets.US_ASCII);

	@Test
	public void sq2AndSq2ivMessagesDecryptBack() throws IOException {
		for (HttpEncryption sender : new HttpEncryption[] { HttpEncryption.sq2("s3cret"), HttpEncryption.sq2iv() }) {
			byte[] line = sender.encrypt(MESSAGE);
			// The encrypted line must differ from the clear message.
			assertFalse(Arrays.equals(MESSAGE, line));
			// A second instance with the sender's mode and pass plays the other side.
			HttpEncryption receiver = new HttpEncryption(sender.mode, sender.pass);
			assertArrayEquals(MESSAGE, receiver.decrypt(line));
			assertTrue(receiver.isEncrypted());
		}
	}

	@Test
	public void wrongPassIsRefused() throws IOException {
		byte[] line = HttpEncryption.sq2("s3cret").encrypt(MESSAGE);
		try {
			HttpEncryption.sq2("other").decrypt(line);
			fail("a message under another pass must not decrypt");
		} catch (IOException expected) {
		}
	}

	@Test
	public void clearReplyTurnsEncryptionOff() throws IOException {
		HttpEncryption receiver = HttpEncryption.sq2iv("s3cret");
		// A clear message comes back unchanged and switches the receiver to no encryption.
		assertArrayEquals(MESSAGE, receiver.decrypt(MESSAGE));
		assertTrue(receiver.isNone());
	}
}
