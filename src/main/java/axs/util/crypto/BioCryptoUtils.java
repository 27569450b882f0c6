package axs.util.crypto;

import axs.object.beans.BiometricTemplateBean;
import axs.util.Stringifier;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The plant's template encryption: RC4 with a key derived from the plant identifier and the
 * installation's secret (system property {@value #SECRET_PROPERTY}; none is built in).
 */
public class BioCryptoUtils extends BioAlgoRC4 {

	public static final String SECRET_PROPERTY = "axs.bio.crypto.secret";
	public static final int PASSWORD_ID = 1;
	private static final int KEY_BYTES = 16;
	private static final int ITERATIONS = 1000;

	public BioCryptoUtils(boolean enabled, byte[] key) {
		super(enabled, key, PASSWORD_ID);
	}

	public static BioCryptoUtils fromPlantIdentifier(boolean enabled, int plantIdentifier) {
		return new BioCryptoUtils(enabled, Stringifier.hex(getKeyFromPlantIdentifier(plantIdentifier)));
	}

	/** The plant's key in hex, derived from its identifier salted with the installation's secret. */
	public static String getKeyFromPlantIdentifier(int plantIdentifier) {
		// Without the property the secret is empty.
		String secret = System.getProperty(SECRET_PROPERTY, "");
		byte[] salt = secret.getBytes(StandardCharsets.UTF_8);
		// The password is the decimal identifier, e.g. 42 gives "42"; a negative keeps its minus
		// sign.
		char[] password = Integer.toString(plantIdentifier).toCharArray();
		// PBEKeySpec rejects an empty salt, so a missing secret becomes a one-byte salt. 16 bytes
		// give a 32-character hex string.
		return Stringifier.hex(PBKDF2.withHmacSHA1(password, salt.length == 0 ? new byte[1] : salt, ITERATIONS, KEY_BYTES));
	}

	/** How many of the first templateNumber templates can be sent: RC4 keeps their size, so all. */
	public static int getMaxTemplateNumber(BioCryptoAlgorithm algorithm, BiometricTemplateBean bean, int templateNumber) {
		// Clamped to 0..the bean's count, e.g. -1 gives 0; the algorithm is not consulted.
		return Math.max(0, Math.min(templateNumber, bean.getTemplateNumber()));
	}

	/** The template at index, encrypted with the algorithm when it is enabled. */
	public static byte[] toArray(BioCryptoAlgorithm algorithm, BiometricTemplateBean bean, int index) {
		byte[] template = bean.getTemplate(index);
		// A null or disabled algorithm sends the stored bytes unchanged.
		return algorithm == null || !algorithm.isEnabled() ? template : algorithm.encrypt(template, index);
	}

	/** All the templates of the bean in clear, one after the other (each is stored under the plant's key). */
	public static byte[] toArray(BiometricTemplateBean bean, int plantIdentifier) {
		// Enabled whatever the setting, since the stored templates are under the plant's key.
		BioCryptoUtils plant = fromPlantIdentifier(true, plantIdentifier);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < bean.getTemplateNumber(); i++) {
			byte[] template = bean.getTemplate(i);
			// Null templates are skipped, so the later ones close up and offsets in the output no
			// longer follow the indexes.
			if (template != null)
				out.writeBytes(plant.decrypt(template, i));
		}
		return out.toByteArray();
	}
}
