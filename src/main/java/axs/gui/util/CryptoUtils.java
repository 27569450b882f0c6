package axs.gui.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the secrets kept in the settings (such as card keys), so that the settings never
 * hold them in clear. AES-GCM with a key derived from the secret named by the system property
 * axs.crypto.secret; a random nonce is put in front of each encrypted value.
 */
public final class CryptoUtils {

	private static final String SECRET_PROPERTY = "axs.crypto.secret";
	private static final int NONCE_LENGTH = 12;
	private static final int TAG_BITS = 128;
	private static final SecureRandom RANDOM = new SecureRandom();

	private CryptoUtils() {
	}

	private static SecretKeySpec key() throws GeneralSecurityException {
		String secret = System.getProperty(SECRET_PROPERTY, SECRET_PROPERTY);
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
	}

	/** the text encrypted: nonce followed by cipher text and tag */
	public static byte[] encrypt(String text) {
		try {
			byte[] nonce = new byte[NONCE_LENGTH];
			RANDOM.nextBytes(nonce);
			Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
			c.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, nonce));
			byte[] body = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
			byte[] out = new byte[NONCE_LENGTH + body.length];
			System.arraycopy(nonce, 0, out, 0, NONCE_LENGTH);
			System.arraycopy(body, 0, out, NONCE_LENGTH, body.length);
			return out;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("cannot encrypt", e);
		}
	}

	/**
	 * The text encrypt gave data for.
	 *
	 * @throws IllegalArgumentException when data was not made by encrypt with the same secret
	 */
	public static String decrypt(byte[] data) {
		if (data == null || data.length <= NONCE_LENGTH)
			throw new IllegalArgumentException("not an encrypted value");
		try {
			Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
			c.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, data, 0, NONCE_LENGTH));
			return new String(c.doFinal(data, NONCE_LENGTH, data.length - NONCE_LENGTH), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("cannot decrypt", e);
		}
	}

	public static String toBase64String(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public static byte[] toBase64ByteArray(String text) {
		return Base64.getDecoder().decode(text);
	}
}
