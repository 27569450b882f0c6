package axs.utilities.logging;

import org.apache.log4j.helpers.LogLog;

import axs.interfaces.ExtendedDebugger;

/**
 * Debugger for the logging classes themselves: writes through log4j's internal log, which cannot
 * loop back into the appenders.
 */
public class LogLogDebugger implements ExtendedDebugger {

	/**
	 * Follows the "log4j.debug" switch of log4j's internal log.
	 */
	public boolean isDebug() {
		return Boolean.getBoolean("log4j.debug");
	}

	public boolean isDeepDebug() {
		return false;
	}

	public String getDebugTag() {
		return "LogLog";
	}

	public void debug(String message) {
		LogLog.debug(message);
	}

	public void report(String message) {
		LogLog.debug(message);
	}

	public void info(String message) {
		LogLog.debug(message);
	}

	public void warn(String message) {
		LogLog.warn(message);
	}

	public void error(String message) {
		LogLog.error(message);
	}

	public void error(Throwable t) {
		LogLog.error(String.valueOf(t), t);
	}

	public void error(String message, Throwable t) {
		LogLog.error(message, t);
	}
}
