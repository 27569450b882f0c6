package axs.util.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * RC4 over each template: the stream restarts for every template, so encryption keeps the size and
 * encrypting twice gives the clear data back. When disabled the data passes unchanged.
 */
public class BioAlgoRC4 implements BioCryptoAlgorithm {

	public static final int ALGORITHM_ID = 1;

	private boolean enabled;
	private final byte[] key;
	private final int passwordId;

	public BioAlgoRC4(boolean enabled, byte[] key, int passwordId) {
		// Enabling needs a non-empty key; without one the data passes unchanged.
		this.enabled = enabled && key != null && key.length > 0;
		this.key = key;
		this.passwordId = passwordId;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		// Same rule as the constructor: no key, no encryption.
		this.enabled = enabled && key != null && key.length > 0;
	}

	public int getPasswordId() {
		return passwordId;
	}

	public int getAlgorithmId() {
		return ALGORITHM_ID;
	}

	public byte[] encrypt(byte[] data) {
		return crypt(data);
	}

	public byte[] decrypt(byte[] data) {
		return crypt(data);
	}

	/**
	 * The index is ignored; every template uses the key stream from its start.
	 */
	public byte[] encrypt(byte[] data, int index) {
		return crypt(data);
	}

	public byte[] decrypt(byte[] data, int index) {
		return crypt(data);
	}

	private byte[] crypt(byte[] data) {
		// Null data is returned as null rather than failing.
		if (!enabled || data == null)
			return data;
		try {
			Cipher rc4 = Cipher.getInstance("ARCFOUR");
			// RC4 is symmetric, so encrypt mode also decrypts; a fresh cipher restarts the stream
			// for each template.
			rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
			return rc4.doFinal(data);
		} catch (Exception e) {
			throw new IllegalStateException("RC4 not available", e);
		}
	}
}
