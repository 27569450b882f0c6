package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

import java.util.HashMap;
import java.util.Map;

/**
 * One thread at a time builds and sends the file of a table (by its file name: table and
 * format), as the local files are shared by the terminals; the thread holding a lock may take it
 * again.
 */
class FtpTableFileLocker {

	private final Map<String, Thread> locks = new HashMap<>();

	private static String getKey(ITraxTable table) {
		return TraxUtils.getRawFileName(table);
	}

	/**
	 * @return true when the thread holds the lock of the table
	 */
	synchronized boolean lock(ITraxTable table, Thread thread) {
		String key = getKey(table);
		Thread owner = locks.get(key);
		// A lock held by a thread that has ended is taken over, so a thread that died without
		// unlocking does not block the table.
		if (owner == null || owner == thread || !owner.isAlive()) {
			locks.put(key, thread);
			return true;
		}
		return false;
	}

	/**
	 * Frees the lock of the table when the thread holds it.
	 */
	synchronized void unlock(ITraxTable table, Thread thread) {
		String key = getKey(table);
		// Compared by identity: a call from a thread that is not the owner, or whose lock was
		// taken over, frees nothing.
		if (locks.get(key) == thread) {
			locks.remove(key);
		}
	}
}
