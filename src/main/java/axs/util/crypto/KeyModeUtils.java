package axs.util.crypto;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;

/**
 * Named keys of this installation: a key is made at random the first time its name is asked for,
 * and kept in the key directory (system property {@value #DIR_PROPERTY}, default "keys").
 */
public final class KeyModeUtils {

	public static final String DIR_PROPERTY = "axs.keys.dir";

	private KeyModeUtils() {
	}

	/** The key of the given name and length, made and stored on first use. */
	public static synchronized byte[] getKey(String name, int length) {
		File file = new File(System.getProperty(DIR_PROPERTY, "keys"), name);
		try {
			// A file of another length is replaced by a new random key; the old key is lost.
			if (file.isFile() && file.length() == length)
				return Files.readAllBytes(file.toPath());
			byte[] key = new byte[length];
			new SecureRandom().nextBytes(key);
			// Creates the key directory on first use.
			File dir = file.getParentFile();
			if (dir != null)
				dir.mkdirs();
			Files.write(file.toPath(), key);
			return key;
		} catch (IOException e) {
			throw new IllegalStateException("Key " + name + " not available", e);
		}
	}
}
