/*
 * Sends payloads through an EncryptedEnvelope on a BasicEnvelope with the shared
 * XXTeaEncryptionProvider, then reads the line back with the static EncryptedEnvelope.getMessage.
 * The flag given to send decides whether the provider's encrypted type byte is written. The
 * reading side reports in its encrypted field which way the message came.
 */
package axs.field.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import axs.interfaces.LogDebugger;
import axs.util.ByteStore;
import axs.util.properties.SystemProperties;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A field message sent through an encrypted envelope comes back whole, and a message altered on
 * the line is refused.
 */
public class EncryptedEnvelopeTest {

	private static final LogDebugger DEBUGGER = new LogDebugger("test");
	private static XXTeaEncryptionProvider provider;

	@BeforeClass
	public static void keys() {
		// The key property is put before the provider is created, and both stay for the whole
		// class.
		SystemProperties.getInstance().put("spp.encryption.key.3", "00112233445566778899AABBCCDDEEFF");
		provider = new XXTeaEncryptionProvider();
	}

	private static ByteStore send(byte[] payload, boolean encrypted) {
		EncryptedEnvelope envelope = new EncryptedEnvelope(DEBUGGER, provider, new BasicEnvelope(null), true, encrypted, false, 0);
		return envelope.getMessage(new ByteStore(payload), (byte) 1, (byte) 0x42, false);
	}

	@Test
	public void encryptedMessageRoundTrip() throws IOException {
		byte[] payload = { 7, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		ByteStore line = send(payload, true);
		assertEquals(provider.getType(true), line.array()[BasicEnvelope.TYPE_POSITION]);

		EncryptedEnvelope.EncryptedByteStore back = EncryptedEnvelope.getMessage(DEBUGGER, provider, new FieldMessage(line), new BasicEnvelope(null));
		assertEquals(Boolean.TRUE, back.encrypted);
		// The 0x42 given to send is expected ahead of the payload, so 7, 1, ..., 9 comes back as
		// 0x42, 7, 1, ..., 9.
		byte[] expected = new byte[payload.length + 1];
		expected[0] = 0x42;
		System.arraycopy(payload, 0, expected, 1, payload.length);
		assertArrayEquals(expected, ByteStore.getByteArray(back.bytestore.array(), 0, expected.length));
	}

	@Test
	public void alteredMessageIsRefused() {
		ByteStore line = send(new byte[] { 9, 8, 7, 6, 5, 4, 3, 2 }, true);
		// A byte near the end is changed after encryption, and reading must then fail with
		// IOException instead of returning altered data.
		line.array()[line.size() - 3] ^= 0x5A;
		try {
			EncryptedEnvelope.getMessage(DEBUGGER, provider, new FieldMessage(line), new BasicEnvelope(null));
			fail("an altered message must not decrypt");
		} catch (IOException expected) {
		}
	}

	@Test
	public void plainMessagePassesUnchanged() throws IOException {
		byte[] payload = { 5, 1, 2 };
		ByteStore line = send(payload, false);
		EncryptedEnvelope.EncryptedByteStore back = EncryptedEnvelope.getMessage(DEBUGGER, provider, new FieldMessage(line), new BasicEnvelope(null));
		assertEquals(Boolean.FALSE, back.encrypted);
		assertArrayEquals(new byte[] { 0x42, 5, 1, 2 }, ByteStore.getByteArray(back.bytestore.array(), 0, 4));
	}
}
