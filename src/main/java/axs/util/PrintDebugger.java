package axs.util;

import java.io.PrintWriter;

import axs.interfaces.Debugger;

/**
 * A Debugger writing its messages to a PrintWriter, each with its time (and thread on request).
 */
public class PrintDebugger implements Debugger {

    private final PrintWriter out;
    private final String tag;
    private final boolean deepDebug;
    /**
     * Volatile so a withThread call is seen by messages from other threads.
     */
    private volatile boolean thread;

    public PrintDebugger(final PrintWriter out, final String tag, final boolean deepDebug) {
        this.out = out;
        this.tag = tag;
        this.deepDebug = deepDebug;
    }

    /** Writes the name of the calling thread with every message from now on. */
    public PrintDebugger withThread() {
        thread = true;
        return this;
    }

    private void print(final String level, final String s) {
        // Locking the writer keeps lines from several threads from interleaving; the flush shows
        // each message at once.
        synchronized (out) {
            // CRLF ends every line whatever the platform.
            out.print(TextUtils.getPreciseNow() + (thread ? " [" + Thread.currentThread().getName() + "]" : "") + " " + level + s + BaseTextUtils.CRLF);
            out.flush();
        }
    }

    /**
     * Always true, so debug messages are always written.
     */
    @Override
    public boolean isDebug() { return true; }

    @Override
    public boolean isDeepDebug() { return deepDebug; }

    @Override
    public String getDebugTag() { return tag; }

    @Override
    public void debug(final String s) { print("", s); }

    @Override
    public void report(final String s) { print("", s); }

    @Override
    public void error(final String s) { print("ERROR: ", s); }

    @Override
    public void error(final Throwable t) { print("ERROR: ", StringUtils.toString(t)); }
}
