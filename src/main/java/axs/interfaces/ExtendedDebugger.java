package axs.interfaces;

/**
 * Debugger with the info and warning levels of a logger.
 */
public interface ExtendedDebugger extends Debugger {

    /**
     * LogDebugger writes info at INFO and warn at WARN.
     */
    void info(String message);

    void warn(String message);

    /**
     * LogDebugger passes the throwable to log4j along with the message.
     */
    void error(String message, Throwable t);
}
