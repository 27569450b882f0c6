package axs.util.ssh;

/**
 * Reports file transfers to a log4j logger.
 */
public class Log4jTransferLogger extends Log4jCommandLogger {

	/**
	 * The transfer reports come from BaseSshLogger; nothing is added to the parent.
	 */
	public Log4jTransferLogger(org.apache.log4j.Logger logger) {
		super(logger);
	}
}
