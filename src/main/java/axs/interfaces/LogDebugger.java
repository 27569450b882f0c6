package axs.interfaces;

import axs.util.logger.Appender;
import axs.util.logger.Log4j;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Debugger that writes to a log4j category: debug at DEBUG, deep debug at TRACE, reports at INFO.
 */
public class LogDebugger implements ExtendedDebugger {

    private final Logger logger;

    public LogDebugger(String name) {
        // The name is the log4j category, and getDebugTag gives it back.
        this(Log4j.getLogger(name));
    }

    public LogDebugger(Logger logger) {
        this.logger = logger;
    }

    public boolean isDebug() {
        return logger.isDebugEnabled();
    }

    public boolean isDeepDebug() {
        // Deep debug maps to TRACE, so in log4j it also implies isDebug.
        return logger.isTraceEnabled();
    }

    public String getDebugTag() {
        return logger.getName();
    }

    public void debug(String message) {
        logger.debug(message);
    }

    public void report(String message) {
        // Both report and info go to INFO, so their lines cannot be told apart in the log.
        logger.info(message);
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

    public void error(Throwable t) {
        // The text of the throwable becomes the message, and String.valueOf gives "null" for a
        // null throwable.
        logger.error(String.valueOf(t), t);
    }

    public void error(String message, Throwable t) {
        logger.error(message, t);
    }

    /**
     * Also writes the messages of the category to the appender, when it is a log4j appender.
     */
    public void addAppender(Appender appender) {
        // An appender that is not a log4j appender is ignored without notice.
        if (appender instanceof org.apache.log4j.Appender)
            logger.addAppender((org.apache.log4j.Appender) appender);
    }

    public void removeAppender(Appender appender) {
        if (appender instanceof org.apache.log4j.Appender)
            logger.removeAppender((org.apache.log4j.Appender) appender);
    }

    /**
     * Starts logging the debug messages of the category, whatever its configured level.
     */
    public void startLogger() {
        // This only lowers the level, so a category already at DEBUG or TRACE keeps its level.
        if (!logger.isDebugEnabled())
            logger.setLevel(Level.DEBUG);
    }

    @Override
    public String toString() {
        return "LogDebugger[" + logger.getName() + "]";
    }
}
