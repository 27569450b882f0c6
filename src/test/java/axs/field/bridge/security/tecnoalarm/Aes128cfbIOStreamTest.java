/*
 * Drives Aes128cfbIOStream over an in-memory link: what it writes lands in a
 * ByteArrayOutputStream, and what it reads comes from a pipe or an empty stream. The JCE cipher in
 * cfb serves as the reference. The line is decrypted with it and the panel's reply is encrypted
 * with it, so the stream has to match standard AES-128 CFB byte for byte.
 */
package axs.field.bridge.security.tecnoalarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import axs.field.protocol.IOStream;
import axs.interfaces.LogDebugger;
import axs.util.ByteStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/**
 * The encrypted link to the alarm panel is AES-128 CFB: the packets sent continue one cipher
 * stream behind the initial vector, which goes first (in clear, or inside the stream with the
 * channel byte), and the panel's reply under that vector reads back in clear.
 */
public class Aes128cfbIOStreamTest {

	private static final byte[] KEY = "0123456789ABCDEF".getBytes(StandardCharsets.US_ASCII);
	private static final byte[] IV = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };
	private static final LogDebugger DEBUGGER = new LogDebugger("test");

	/**
	 * With no segment size given, CFB feeds back a whole 16-byte block, and NoPadding keeps the
	 * output as long as the input.
	 */
	private static byte[] cfb(int mode, byte[] iv, byte[] data) throws Exception {
		Cipher aes = Cipher.getInstance("AES/CFB/NoPadding");
		aes.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
		return aes.doFinal(data);
	}

	private static IOStream link(InputStream in, ByteArrayOutputStream line) {
		return new IOStream() {
			public InputStream getInputStream() { return in; }
			public OutputStream getOutputStream() { return line; }
			public void close() {}
		};
	}

	@Test
	public void packetsContinueTheStreamAndReplyReadsBack() throws Exception {
		byte[] reply = "STATUS OK".getBytes(StandardCharsets.US_ASCII);
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		PipedOutputStream panel = new PipedOutputStream();
		Aes128cfbIOStream ios = new Aes128cfbIOStream(DEBUGGER, DEBUGGER, link(new PipedInputStream(panel), line), null, new ByteStore(KEY), 256, false, false, true);
		ios.getOutputStream().write(new byte[] { 1, 2, 3 });
		ios.getOutputStream().flush();
		ios.getOutputStream().write(new byte[] { 4, 5, 6, 7 });
		ios.getOutputStream().flush();

		byte[] sent = line.toByteArray();
		byte[] iv = Arrays.copyOf(sent, 16);
		// One CFB run over the 7 bytes after the clear vector decrypts correctly only if the
		// second flush carries on the cipher state of the first instead of restarting at the
		// vector.
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 5, 6, 7 }, cfb(Cipher.DECRYPT_MODE, iv, Arrays.copyOfRange(sent, 16, sent.length)));

		// A fresh cipher encrypts the reply from the same vector, so the read side is expected to
		// start its own stream there, apart from the bytes already sent.
		panel.write(cfb(Cipher.ENCRYPT_MODE, iv, reply));
		byte[] read = new byte[reply.length];
		assertEquals(reply.length, ios.getInputStream().read(read));
		assertArrayEquals(reply, read);
	}

	@Test
	public void encryptedInitialVectorLeadsTheChannelByte() throws Exception {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		Aes128cfbIOStream ios = new Aes128cfbIOStream(DEBUGGER, DEBUGGER, link(new ByteArrayInputStream(new byte[0]), line), null, new ByteStore(KEY), 256, true, true, false);
		ios.getOutputStream().write(new byte[] { 9, 8 });
		ios.getOutputStream().flush();
		// Here the whole line decrypts under the constant IV, and the first 16 clear bytes are
		// that same vector, followed by 0x0A and then the data.
		byte[] clear = cfb(Cipher.DECRYPT_MODE, IV, line.toByteArray());
		assertArrayEquals(new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 0x0A, 9, 8 }, clear);
	}
}
