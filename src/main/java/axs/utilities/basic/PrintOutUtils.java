package axs.utilities.basic;

import axs.util.logger.Logger;

/**
 * Reports of failures that a caller catches and survives.
 */
public final class PrintOutUtils {

	private PrintOutUtils() {
	}

	/**
	 * Logs the failure caught in the given class, with its stack.
	 */
	public static void catchedThrowable(Class<?> where, Throwable t) {
		Logger.error("CAUGHT IN " + (where == null ? "?" : where.getName()) + ": " + t, t);
	}
}
