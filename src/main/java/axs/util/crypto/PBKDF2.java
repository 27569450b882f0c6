package axs.util.crypto;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Password based key derivation (PKCS #5 v2.0).
 */
public final class PBKDF2 {

	private PBKDF2() {
	}

	/** The first bytes of the PBKDF2-HMAC-SHA1 derivation of password and salt. */
	public static byte[] withHmacSHA1(char[] password, byte[] salt, int iterations, int bytes) {
		try {
			// The key length is in bits, so 16 bytes ask for 128.
			PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, bytes * 8);
			return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
		} catch (Exception e) {
			throw new IllegalStateException("PBKDF2 not available", e);
		}
	}
}
