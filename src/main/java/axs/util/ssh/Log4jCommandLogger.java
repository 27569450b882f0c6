/*
 * Maps the four levels one to one onto a log4j logger; the report lines come from BaseSshLogger.
 */
package axs.util.ssh;

/**
 * Reports remote commands to a log4j logger.
 */
public class Log4jCommandLogger extends BaseSshLogger {

	private final org.apache.log4j.Logger logger;

	/**
	 * A null logger fails only at the first report.
	 */
	public Log4jCommandLogger(org.apache.log4j.Logger logger) {
		this.logger = logger;
	}

	public void debug(String message) {
		logger.debug(message);
	}

	public void info(String message) {
		logger.info(message);
	}

	public void warn(String message) {
		logger.warn(message);
	}

	public void error(String message) {
		logger.error(message);
	}
}
