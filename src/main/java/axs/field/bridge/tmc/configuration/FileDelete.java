package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.file.ExtFile;

import java.io.File;

/**
 * Deletes a local file kept for a terminal (a directory only when empty); the terminal's cache
 * forgets it, so a file of the same name is sent whole again.
 */
public class FileDelete {

	private FileDelete() {
	}

	public static boolean delete(Trax trax, ExtFile file) {
		return file != null && delete(trax, file.getFile());
	}

	public static boolean delete(Trax trax, File file) {
		if (file == null) {
			return false;
		}
		// A directory is deleted only when empty, as File.delete does.
		boolean ok = file.delete();
		if (ok) {
			// The cache entry is dropped only on success, by the bare name without its directory.
			trax.getCache().remove(file.getName());
			trax.debug("DELETED: " + file);
		} else {
			trax.error("UNABLE TO DELETE: " + file);
		}
		return ok;
	}
}
