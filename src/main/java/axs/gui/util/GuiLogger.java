package axs.gui.util;

import axs.interfaces.Debugger;
import axs.util.StringUtils;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.Priority;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.spi.LoggerRepository;

/**
 * Simple Logger implementation
 *   - handle a predefined set of loggers via classes
 *   - load settings from a properties file
 */
public class GuiLogger {

    private static final String DEFAULT_PATTERN_LAYOUT = "[%d] %-5p [%c{1}] {%t} - %m%n";
    private static final String PROPERTIES_FILE = "guilogger.properties";
    private static final String EXCEPTION = "--- EXCEPTION ---";
    private static final String LOG_FILE = "gui.log";

    /**
     * Field initializers run in textual order before the static block, so enable, props,
     * configurator and repository are all set when loadDefaults runs. Moving the block above them
     * would make loadDefaults see enable as false and props as null.
     */
    private static boolean enable = GuiSettings.LOG_ENABLED;
    private static PropertiesLoader props = new PropertiesLoader(PROPERTIES_FILE);
    private static PropertyConfigurator configurator = new PropertyConfigurator();
    private static LoggerRepository repository = LogManager.getLoggerRepository();

    static {
        // Runs on first use of any GuiLogger method, including the info calls made while
        // GuiProperties is being initialized.
        loadDefaults("static");
    }

    /**
     * Forces a reload of GuiLogger properties from file <code>guilogger.properties</code>
     * <code>log</code> from file <code>gui.properties</code> will be considered
     * <p>
     * Log levels (<code>[debug, info, warn, error, fatal]</code>) can be specified on a package
     * basis using the folowing syntax (supported wildcards: "<code>*</code>"):
     *   <code>log4j.logger.axs.jpg.JpgReader=debug</code>
     *   <code>log4j.logger.axs.jpg.*=warn</code>
     *   <code>log4j.logger.axs.gui.*=debug</code>
     * <p>
     * File logging can be enabled using a block of properties like the following ones:
     *   <code>log4j.appender.C=org.apache.log4j.RollingFileAppender</code>
     *   <code>log4j.appender.C.File=C:/logs/gui.log</code>
     *   <code>log4j.appender.C.MaxBackupIndex=10</code>
     *   <code>log4j.appender.C.MaxFileSize=1500KB</code>
     *   <code>log4j.appender.C.Threshold=error</code>
     *   <code>log4j.appender.C.BufferedIO=false</code>
     *   <code>log4j.appender.C.layout=org.apache.log4j.PatternLayout</code>
     *   <code>log4j.appender.C.layout.ConversionPattern=[%d] %-5p [%c{1}] {%t} - %m%n</code>
     *   <code>log4j.rootLogger=error, C</code>
     */
    public static void refresh() {
        // The flag is read from gui.properties first. When logging is disabled, reconfiguration is
        // skipped, the previous log4j setup stays in place, and every print call returns early.
        setEnable(GuiProperties.isLogEnabled());
        if (!isEnable()) {
            return;
        }
        // A successful reload applies the file contents to log4j; otherwise the built-in rolling
        // file defaults are reapplied.
        if (props.reload()) {
            configurator.doConfigure(props.getProperties(), repository);
        } else {
            loadDefaults("refresh");
        }
    }

    public static void fatal(Class clazz, String message) {
        printLog(clazz, message, null, Level.FATAL_INT);
    }

    public static void error(Class clazz, String message) {
        printLog(clazz, message, null, Level.ERROR_INT);
    }

    public static void warn(Class clazz, String message) {
        printLog(clazz, message, null, Level.WARN_INT);
    }

    public static void info(Class clazz, String message) {
        printLog(clazz, message, null, Level.INFO_INT);
    }

    public static void debug(Class clazz, String message) {
        printLog(clazz, message, null, Level.DEBUG_INT);
    }

    public static void error(Class clazz, String message, Throwable thr) {
        printLog(clazz, message, thr, Level.ERROR_INT);
    }

    /**
     * Private: only printDebugEx uses it.
     */
    private static void debug(Class clazz, String message, Throwable throwable) {
        printLog(clazz, message, throwable, Level.DEBUG_INT);
    }

    /**
     * @param clazz
     * @return true is fatal level is enabled for class loggers
     */
    public static boolean isFatalEnabled(Class clazz) {
        return isLevelEnabled(clazz, Level.FATAL_INT);
    }

    /**
     * @param clazz
     * @return true is error level is enabled for class logger
     */
    public static boolean isErrorEnabled(Class clazz) {
        return isLevelEnabled(clazz, Level.ERROR_INT);
    }

    /**
     * @param clazz
     * @return true is warning level is enabled for class logger
     */
    public static boolean isWarnEnabled(Class clazz) {
        return isLevelEnabled(clazz, Level.WARN_INT);
    }

    /**
     * @param clazz
     * @return true is information level is enabled for class logger
     */
    public static boolean isInfoEnabled(Class clazz) {
        return isLevelEnabled(clazz, Level.INFO_INT);
    }

    /**
     * @param clazz
     * @return true is debug level is enabled
     */
    public static boolean isDebugEnabled(Class clazz) {
        return isLevelEnabled(clazz, Level.DEBUG_INT);
    }

    /**
     * @return true if all levels are enabled for class logger
     */
    public static boolean isAllEnabled(Class clazz) {
        return isLevelEnabled(clazz, Level.ALL_INT);
    }

    /**
     * @param clazz
     * @param level
     * @return true if enabled for debug, error or info according to the level passed
     */
    private static boolean isLevelEnabled(Class clazz, int level) {
        if (!isEnable()) {
            return false;
        }
        // Priority.toPriority maps the int back to its Level. For ALL_INT the check passes only
        // when the logger's effective level is ALL, since ALL is the lowest level.
        return getLogger(clazz).isEnabledFor(Priority.toPriority(level));

    }

    /**
     * @param clazz
     * @return a Logger instance from the class name
     */
    public static Logger getLogger(Class clazz) {
        // The logger name comes from StringUtils.getClassName, so per-class entries such as
        // log4j.logger.<name> must match that name.
        return getLogger(StringUtils.getClassName(clazz));
    }

    /**
     * @param name
     * @return a Logger instance from the name passed
     */
    public static Logger getLogger(String name) {
        return Logger.getLogger(name);
    }

    /**
     * thr may be null, and log4j then prints only the message. Level values other than the five
     * listed, such as ALL_INT, match no case and log nothing.
     */
    private static void printLog(Class clazz, String message, Throwable thr, int level) {
        if (!isEnable()) {
            return;
        }
        Logger logger = getLogger(clazz);
        switch (level) {
            case Level.FATAL_INT: logger.fatal(message, thr);
                break;
            case Level.ERROR_INT: logger.error(message, thr);
                break;
            case Level.WARN_INT: logger.warn(message, thr);
                break;
            case Level.INFO_INT: logger.info(message, thr);
                break;
            case Level.DEBUG_INT: logger.debug(message, thr);
                break;
        }
    }

    public static void printEx(Throwable throwable) {
        // With logExceptions off, the exception goes to stderr whatever the enable flag says. With
        // it on, it is logged under the Exception logger name and dropped when logging is
        // disabled.
        if (GuiProperties.isLogExceptions()) {
            error(Exception.class, EXCEPTION, throwable);
        } else {
            System.err.print(EXCEPTION + "\n");
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    public static void printDebugEx(Throwable throwable) {
        if (GuiProperties.isLogExceptions()) {
            // Same routing as printEx but at DEBUG, so with the default file appender (ERROR
            // threshold) nothing reaches gui.log.
            debug(Exception.class, EXCEPTION, throwable);
        } else {
            System.err.print(EXCEPTION + "\n");
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    public static boolean isEnable() {
        return enable;
    }


    public static void setEnable(boolean enable) {
        GuiLogger.enable = enable;
    }


    // default settings
    private static void loadDefaults(String source) {
        if (!isEnable()) {
            return;
        }
        // use Pattern layout
        PatternLayout layout = new PatternLayout(DEFAULT_PATTERN_LAYOUT);
        // reset configuration to prevent unwanted logger output
        BasicConfigurator.resetConfiguration();
        // use log file for errors
        try {
            // gui.log is relative to the working directory. The constructor opens the file and may
            // throw, which is caught below. Console output removed by the reset above is not
            // restored.
            RollingFileAppender appender = new RollingFileAppender(layout, LOG_FILE);
            // Only ERROR and FATAL events reach the file. With 1000KB per file and 10 backups,
            // disk use stays near 11 files, about 11 MB.
            appender.setThreshold(Level.ERROR);
            appender.setMaxFileSize("1000KB");
            appender.setMaxBackupIndex(10);
            BasicConfigurator.configure(appender);
        } catch (Exception e) {
            error(GuiLogger.class, e.getMessage(), e);
        }

        // Reaches log4j at DEBUG, below the ERROR threshold of the default appender, so it appears
        // only when a configuration with a lower threshold is active.
        debug(GuiLogger.class, "loadDefaults(" + source + ") - gui logger: " + props.getProperties());
    }

    public static String getPropertiesSource() {
        return props.getPropertiesFileName() + " [" + props.getSourceString() + "]";
    }


    /**
     * Adapts the static logger to Debugger for one class: deep debug maps to level ALL, report
     * goes to INFO, and error(Throwable) logs with an empty message.
     */
    public static Debugger toDebugger(final Class clazz) {
        return new Debugger() {
            public boolean isDeepDebug() {
                return GuiLogger.isAllEnabled(clazz);
            }

            public boolean isDebug() {
                return GuiLogger.isDebugEnabled(clazz);
            }

            public void report(String string) {
                GuiLogger.info(clazz, string);
            }

            public String getDebugTag() {
                // The tag is the plain JVM class name, computed apart from the logger name used by
                // the other methods.
                return clazz.getName();
            }

            public void error(String string) {
                GuiLogger.error(clazz, string);
            }

            public void error(Throwable throwable) {
                GuiLogger.error(clazz, "", throwable);
            }

            public void debug(String string) {
                GuiLogger.debug(clazz, string);
            }
        };
    }
}
