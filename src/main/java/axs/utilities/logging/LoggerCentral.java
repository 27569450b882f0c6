/*
 * Keeps one LogDebugger per name in a single shared instance; getLogger creates it on the first
 * request and returns that same object afterwards.
 */
package axs.utilities.logging;

import java.util.HashMap;
import java.util.Map;

import axs.interfaces.LogDebugger;

/**
 * The named loggers of the terminal programs, one per name.
 */
public final class LoggerCentral {

	private static final LoggerCentral instance = new LoggerCentral();

	private final Map<String, LogDebugger> loggers = new HashMap<String, LogDebugger>();

	private LoggerCentral() {
	}

	public static LoggerCentral getInstance() {
		return instance;
	}

	/**
	 * Synchronized so that two threads asking for a new name at once cannot create two loggers for
	 * it.
	 */
	public synchronized LogDebugger getLogger(String name) {
		LogDebugger d = loggers.get(name);
		if (d == null) {
			d = new LogDebugger(name);
			loggers.put(name, d);
		}
		return d;
	}
}
