/*
 * Wraps a plain Debugger so it can be used wherever an ExtendedDebugger is needed, forwarding each
 * call to the wrapped one.
 */
package axs.interfaces;

/**
 * Gives a plain debugger the extended form: info goes to its reports, warnings to its errors.
 */
public class DebuggerAdapter implements ExtendedDebugger {

    /**
     * Must not be null: every method but toString calls it without a check.
     */
    private final Debugger debugger;

    public DebuggerAdapter(Debugger debugger) {
        this.debugger = debugger;
    }

    public boolean isDebug() {
        return debugger.isDebug();
    }

    public boolean isDeepDebug() {
        return debugger.isDeepDebug();
    }

    public String getDebugTag() {
        return debugger.getDebugTag();
    }

    public void debug(String message) {
        debugger.debug(message);
    }

    public void report(String message) {
        debugger.report(message);
    }

    public void info(String message) {
        debugger.report(message);
    }

    public void warn(String message) {
        debugger.error(message);
    }

    public void error(String message) {
        debugger.error(message);
    }

    public void error(Throwable t) {
        debugger.error(t);
    }

    /**
     * Sent as two separate error calls, message first, because Debugger has no combined form.
     */
    public void error(String message, Throwable t) {
        debugger.error(message);
        debugger.error(t);
    }

    @Override
    public String toString() {
        // Shows the wrapped debugger through its own toString.
        return "DebuggerAdapter[" + debugger + "]";
    }
}
