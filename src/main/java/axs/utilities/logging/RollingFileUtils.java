package axs.utilities.logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import axs.interfaces.Debugger;

/**
 * File work of the rolling log outputs: compressed backups and copies.
 */
public final class RollingFileUtils {

	/** Extension of the compressed backups. */
	public static final String EXTENSION_FILE_NAME = ".gz";

	private RollingFileUtils() {
	}

	public static boolean delete(Debugger debugger, File file) {
		if (!file.exists())
			return true;
		boolean ok = file.delete();
		if (ok)
			debugger.debug("Deleted " + file);
		else
			debugger.error("Delete " + file + " FAILED.");
		return ok;
	}

	private static void gzip(File source, File target) throws IOException {
		try (InputStream in = new FileInputStream(source);
				OutputStream out = new GZIPOutputStream(new FileOutputStream(target))) {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1)
				out.write(buf, 0, n);
		}
	}

	/**
	 * Moves the (closed) file aside at once, then compresses it to file + extension on the
	 * background thread and deletes the uncompressed copy.
	 */
	public static void asyncCompress(final Debugger debugger, IRollingAsync owner, String fileName, String extension) {
		final File source = new File(fileName);
		final File moved = new File(fileName + extension + ".tmp");
		final File target = new File(fileName + extension);
		if (!source.exists() || !source.renameTo(moved)) {
			debugger.error("Move " + source + " to " + moved + " FAILED.");
			return;
		}
		owner.fork(new Runnable() {
			public void run() {
				try {
					gzip(moved, target);
					delete(debugger, moved);
					debugger.debug("Compressed " + target);
				} catch (IOException e) {
					debugger.error("Compress " + moved + " FAILED: " + e);
				}
			}

			@Override
			public String toString() {
				return "compress(" + moved + ")";
			}
		});
	}

	/**
	 * Writes a compressed copy of the current file of the output to its name + extension.
	 */
	public static boolean copyTo(Debugger debugger, Copyable output, String extension) {
		String name = output.getFile();
		if (name == null)
			return false;
		File source = new File(name);
		File target = new File(name + extension);
		try {
			if (extension.endsWith(EXTENSION_FILE_NAME)) {
				gzip(source, target);
			} else {
				java.nio.file.Files.copy(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
			debugger.debug("Copied " + source + " to " + target);
			return true;
		} catch (IOException e) {
			debugger.error("Copy " + source + " to " + target + " FAILED: " + e);
			return false;
		}
	}
}
