package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.protocol.Protocol;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the terminal packets with a 128 bit key: AES-128 in ECB mode over blocks of 16
 * bytes, the last one filled with zero bytes (the reader drops trailing terminators). The key is
 * the 16 characters of the device password, cut or filled with '0' as
 * {@link Protocol#getUdpCrypt(String)} sends it to the terminal.
 */
public class TmcPacketEncryption128 {

	private static final int BLOCK = 16;
	private static final String TRANSFORMATION = "AES/ECB/NoPadding";

	private static SecretKeySpec getKey(String password) {
		byte[] key = new byte[BLOCK];
		// A password shorter than 16 characters is filled with '0'; a longer one is cut to 16.
		Arrays.fill(key, (byte) '0');
		if (password != null) {
			// ISO-8859-1 keeps one byte per character, so 16 characters give 16 key bytes.
			byte[] p = password.getBytes(StandardCharsets.ISO_8859_1);
			System.arraycopy(p, 0, key, 0, Math.min(p.length, BLOCK));
		}
		return new SecretKeySpec(key, "AES");
	}

	/**
	 * @return the data encrypted, a whole number of blocks
	 */
	public byte[] encrypt(String password, byte[] data) throws IOException {
		int len = data == null ? 0 : data.length;
		// Rounded up to whole blocks, with one block at least: 0 bytes give 16, 16 give 16, 17
		// give 32.
		byte[] clear = new byte[Math.max(BLOCK, (len + BLOCK - 1) / BLOCK * BLOCK)];
		if (len > 0) {
			System.arraycopy(data, 0, clear, 0, len);
		}
		return run(Cipher.ENCRYPT_MODE, password, clear, 0, clear.length);
	}

	/**
	 * @param packet a packet with its 4 byte header (type {@link Protocol#ENCR_DATA} or
	 *        {@link Protocol#ENCR_CMD}) followed by the encrypted data; bytes past the last whole
	 *        block are ignored
	 * @return the clear data, with the zero bytes that fill its last block
	 */
	public byte[] decrypt(String password, byte[] packet) throws IOException {
		if (packet == null || packet.length < Protocol.HEAD_LEN) {
			throw new IOException("Invalid encrypted packet.");
		}
		int type = packet[0] & 0xFF;
		if (type != Protocol.ENCR_DATA && type != Protocol.ENCR_CMD) {
			throw new IOException("Not an encrypted packet: type " + type);
		}
		// A trailing partial block is dropped: 4 header bytes and 37 data bytes decrypt 32.
		int len = (packet.length - Protocol.HEAD_LEN) / BLOCK * BLOCK;
		// Less than one block of data gives an empty array, not an error.
		return len <= 0 ? new byte[0] : run(Cipher.DECRYPT_MODE, password, packet, Protocol.HEAD_LEN, len);
	}

	private static byte[] run(int mode, String password, byte[] data, int offset, int length) throws IOException {
		try {
			// A new Cipher is made on each call, so no cipher is shared between threads.
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(mode, getKey(password));
			return cipher.doFinal(data, offset, length);
		} catch (GeneralSecurityException e) {
			throw new IOException("Packet encryption failed: " + e.getMessage(), e);
		}
	}
}
