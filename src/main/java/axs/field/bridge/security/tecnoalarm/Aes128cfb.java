package axs.field.bridge.security.tecnoalarm;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 in CFB mode (128-bit feedback) as a byte stream: each direction keeps its own feedback
 * register and position, so data may be ciphered in pieces of any length, one after the other.
 */
public class Aes128cfb {

	private static final int BLOCK = 16;

	/** The feedback state of one direction. */
	private static class Stream {
		final byte[] register = new byte[BLOCK];
		final byte[] keyStream = new byte[BLOCK];
		int position = 0;

		Stream(byte[] iv) {
			System.arraycopy(iv, 0, register, 0, BLOCK);
		}
	}

	private final Cipher aes;
	private final Stream out;
	private final Stream in;

	/**
	 * @param iv  16 bytes, the start of both directions
	 * @param key 16 bytes
	 */
	public Aes128cfb(byte[] iv, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidAlgorithmParameterException {
		if (iv == null || iv.length != BLOCK) {
			throw new InvalidAlgorithmParameterException("IV MUST BE " + BLOCK + " BYTES");
		}
		if (key == null || key.length != BLOCK) {
			throw new InvalidKeyException("KEY MUST BE " + BLOCK + " BYTES");
		}
		// CFB needs only the forward block cipher, so both directions encrypt the register.
		aes = Cipher.getInstance("AES/ECB/NoPadding");
		aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		// Both directions start from the same iv but never share their register.
		out = new Stream(iv);
		in = new Stream(iv);
	}

	private void next(Stream s) {
		try {
			aes.doFinal(s.register, 0, BLOCK, s.keyStream, 0);
		} catch (Exception e) {
			// A failure here is unchecked, so encrypt and decrypt need no throws.
			throw new IllegalStateException(e);
		}
	}

	/** The ciphered bytes of data, continuing the outgoing stream. */
	public synchronized byte[] encrypt(byte[] data) {
		byte[] result = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			// A new keystream block starts every 16 bytes, once the register holds the last 16
			// ciphered bytes.
			if (out.position == 0) {
				next(out);
			}
			byte c = (byte) (data[i] ^ out.keyStream[out.position]);
			// The ciphered byte feeds back into the register at its position.
			out.register[out.position] = c;
			result[i] = c;
			// e.g. 20 bytes then 12: the second call goes on at position 4 and draws a new block
			// after 12 bytes.
			out.position = (out.position + 1) % BLOCK;
		}
		return result;
	}

	/** The plain bytes of data, continuing the incoming stream. */
	public synchronized byte[] decrypt(byte[] data) {
		byte[] result = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			if (in.position == 0) {
				next(in);
			}
			byte c = data[i];
			result[i] = (byte) (c ^ in.keyStream[in.position]);
			// The received ciphered byte, not the plain one, feeds back, mirroring encrypt.
			in.register[in.position] = c;
			in.position = (in.position + 1) % BLOCK;
		}
		return result;
	}
}
