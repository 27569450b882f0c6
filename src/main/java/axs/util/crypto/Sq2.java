package axs.util.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Message encryption of the HTTP devices, with AES: mode 1 (SQ2, ECB) without initial vector,
 * mode 2 (SQ2IV, CBC) with a random initial vector sent in front of the ciphertext; the key is the
 * first 16 bytes of the SHA-256 of the pass (a null pass counts as empty). The devices' own
 * cipher is not shown in this tree; this one is chosen (see the README).
 */
public final class Sq2 {

	private static final int IV_LENGTH = 16;
	private static final SecureRandom RANDOM = new SecureRandom();

	private Sq2() {
	}

	public static byte[] encrypt(byte[] message, int mode, String pass) throws InvalidAlgorithmParameterException {
		// ECB takes no initial vector: mode 1 output is the ciphertext alone.
		if (mode == 1) return crypt(Cipher.ENCRYPT_MODE, "AES/ECB/PKCS5Padding", pass, null, message, 0);
		// Mode 1 returned above, so only 2 passes here.
		checkMode(mode);
		// A fresh random vector for each message, sent as the first 16 bytes.
		byte[] iv = new byte[IV_LENGTH];
		RANDOM.nextBytes(iv);
		byte[] crypt = crypt(Cipher.ENCRYPT_MODE, "AES/CBC/PKCS5Padding", pass, iv, message, 0);
		// copyOf puts the vector in front and leaves room for the ciphertext, e.g. a 20-byte
		// message pads to 32, giving 16 + 32 = 48 bytes.
		byte[] result = Arrays.copyOf(iv, IV_LENGTH + crypt.length);
		System.arraycopy(crypt, 0, result, IV_LENGTH, crypt.length);
		return result;
	}

	public static byte[] decrypt(byte[] message, int mode, String pass) throws InvalidAlgorithmParameterException {
		if (mode == 1) return crypt(Cipher.DECRYPT_MODE, "AES/ECB/PKCS5Padding", pass, null, message, 0);
		checkMode(mode);
		if (message.length < IV_LENGTH) throw new InvalidAlgorithmParameterException("SQ2IV message shorter than its initial vector");
		// The vector is read from the front, and decryption starts after it.
		return crypt(Cipher.DECRYPT_MODE, "AES/CBC/PKCS5Padding", pass, Arrays.copyOf(message, IV_LENGTH), message, IV_LENGTH);
	}

	/** Decrypts a mode 1 message made with the default (empty) pass. */
	public static byte[] decrypt(byte[] message) throws InvalidAlgorithmParameterException {
		return decrypt(message, 1, null);
	}

	private static void checkMode(int mode) throws InvalidAlgorithmParameterException {
		if (mode != 2) throw new InvalidAlgorithmParameterException("Unknown SQ2 mode " + mode);
	}

	private static byte[] crypt(int op, String transformation, String pass, byte[] iv, byte[] data, int offset)
			throws InvalidAlgorithmParameterException {
		try {
			// Key is the first 16 bytes of SHA-256 of the pass in UTF-8, so a pass of any length
			// gives AES-128.
			byte[] digest = MessageDigest.getInstance("SHA-256").digest((pass == null ? "" : pass).getBytes(StandardCharsets.UTF_8));
			Cipher cipher = Cipher.getInstance(transformation);
			SecretKeySpec key = new SecretKeySpec(digest, 0, 16, "AES");
			if (iv == null) cipher.init(op, key);
			else cipher.init(op, key, new IvParameterSpec(iv));
			return cipher.doFinal(data, offset, data.length - offset);
		} catch (InvalidAlgorithmParameterException e) {
			throw e;
		} catch (GeneralSecurityException e) {
			throw new InvalidAlgorithmParameterException("SQ2: " + e.getMessage(), e);
		}
	}
}
