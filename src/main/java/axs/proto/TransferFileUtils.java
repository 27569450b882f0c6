package axs.proto;

import axs.interfaces.ExtendedDebugger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import org.apache.commons.codec.binary.Hex;

/**
 * Helpers for the files transferred from the WSM to the field manager.
 */
public final class TransferFileUtils {

	/** Work directory of the files being downloaded. */
	public static final File WORKDIR_DOWNLOAD_IN_FM = new File("download");

	private TransferFileUtils() {
	}

	/** Creates the directory and its parents when missing. */
	public static void makeDir(File dir) throws IOException {
		// isDirectory is checked again after mkdirs fails because another thread or process may
		// have created the directory meanwhile; only then is it an error.
		if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
			throw new IOException("Unable to create directory " + dir);
		}
	}

	public static void makeDir(String dir, ExtendedDebugger logger) throws IOException {
		final File file = new File(dir);
		if (!file.isDirectory()) {
			logger.debug("creating directory " + file.getAbsolutePath());
		}
		makeDir(file);
	}

	/** MD5 of the file content, as lower case hex. */
	private static String hashCode(File file) throws IOException {
		try (InputStream in = new FileInputStream(file)) {
			final MessageDigest digest = MessageDigest.getInstance("MD5");
			final byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				// Only the n bytes just read are digested, not the whole buffer.
				digest.update(buffer, 0, n);
			}
			return Hex.encodeHexString(digest.digest());
		} catch (java.security.NoSuchAlgorithmException e) {
			// MD5 is required on every Java platform, so this is not expected to happen.
			throw new IOException(e);
		}
	}

	/** Fails when the file does not have the expected hash code. */
	public static void checkHashCode(String expected, File file) throws IOException {
		final String actual = hashCode(file);
		// Case and the blanks around the expected value are ignored; a null expected value always
		// fails, after the file was hashed.
		if (expected == null || !expected.trim().equalsIgnoreCase(actual)) {
			throw new IOException("Hash code mismatch on " + file + ": expected [" + expected + "], found [" + actual + "]");
		}
	}
}
