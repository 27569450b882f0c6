/*
 * Wraps a javax.crypto Cipher for AES with one 16-byte key; each call builds and initialises a
 * fresh cipher, so no state carries between calls.
 */
package axs.util.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 with a fixed key, transformation and initial vector: each call encrypts or decrypts one
 * whole message.
 */
public class Aes128 {

	private final SecretKeySpec key;
	private final String transformation;
	private final IvParameterSpec iv;

	public Aes128(byte[] key, String transformation, byte[] iv) {
		// Only the first 16 bytes of the key are used; an array shorter than 16 throws here.
		this.key = new SecretKeySpec(key, 0, 16, "AES");
		this.transformation = transformation;
		this.iv = iv == null ? null : new IvParameterSpec(iv);
	}

	public byte[] encrypt(byte[] data) {
		return crypt(Cipher.ENCRYPT_MODE, data);
	}

	public byte[] decrypt(byte[] data) {
		return crypt(Cipher.DECRYPT_MODE, data);
	}

	private byte[] crypt(int mode, byte[] data) {
		try {
			Cipher cipher = Cipher.getInstance(transformation);
			if (iv == null)
				cipher.init(mode, key);
			else
				cipher.init(mode, key, iv);
			return cipher.doFinal(data);
		} catch (Exception e) {
			// Every failure, from an unknown transformation to bad padding, becomes an unchecked
			// exception naming the transformation.
			throw new IllegalArgumentException(transformation + ": " + e.getMessage(), e);
		}
	}
}
