package axs.interfaces;

/**
 * Destination of the debug, report and error messages of an object.
 */
public interface Debugger {

    /**
     * Whether debug messages are wanted.
     */
    boolean isDebug();

    /**
     * Whether detailed (deep) debug messages are wanted.
     */
    boolean isDeepDebug();

    /**
     * Name under which the messages are written.
     */
    String getDebugTag();

    /**
     * Callers can check isDebug first to avoid building messages that are not wanted.
     */
    void debug(String message);

    void report(String message);

    void error(String message);

    /**
     * This form takes no message; DebuggerAdapter sends a message with a throwable as two calls.
     */
    void error(Throwable t);
}
