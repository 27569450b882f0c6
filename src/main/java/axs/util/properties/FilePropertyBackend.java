package axs.util.properties;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * One lock per property file, shared by everything that reads and rewrites the same file.
 */
public final class FilePropertyBackend {

	/**
	 * Entries are never removed, so there is one lock per file name for the life of the program.
	 */
	private static final Map<String, Object> locks = new HashMap<String, Object>();

	private FilePropertyBackend() {
	}

	public static Object getLock(String fileName) {
		// Keyed by absolute path, so "a.properties" and the same file named by its absolute path
		// share one lock.
		String key = new File(fileName).getAbsolutePath();
		synchronized (locks) {
			Object lock = locks.get(key);
			if (lock == null) {
				lock = new Object();
				locks.put(key, lock);
			}
			return lock;
		}
	}
}
