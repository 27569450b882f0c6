package axs.util.ssh;

import axs.util.logger.Log4j;

/**
 * Reports to the "Ssh" log.
 */
public class DefaultSshLogger extends BaseSshLogger {

	/** The log of the SSH connections. */
	public static final org.apache.log4j.Logger defaultLogger = Log4j.getLogger("Ssh");

	/**
	 * All instances share the one static "Ssh" logger, so its level and appenders apply to every
	 * connection.
	 */
	public void debug(String message) {
		defaultLogger.debug(message);
	}

	public void info(String message) {
		defaultLogger.info(message);
	}

	public void warn(String message) {
		defaultLogger.warn(message);
	}

	public void error(String message) {
		defaultLogger.error(message);
	}
}
