/*
 * Passes each Debugger call on to the debuggers added through setDebugger. isDebug and isDeepDebug
 * are true when any of them is. debug goes only to those whose own isDebug is true, while report
 * and both error calls go to all of them. With none added, each call does nothing, both flags are
 * false and the tag is "List".
 */
package axs.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import axs.interfaces.Debugger;

/**
 * A Debugger writing to every debugger given to it; debug is on when it is on for one of them.
 */
public class ListDebugger implements Debugger {

    /**
     * A copy-on-write list lets the loops below run while another thread adds a debugger, without
     * a ConcurrentModificationException.
     */
    private final List<Debugger> debuggers = new CopyOnWriteArrayList<>();

    /** Adds debugger to those written to. */
    public void setDebugger(final Debugger debugger) {
        // Adding this debugger to itself would make each loop call back into itself without end.
        // Refusing duplicates writes each message once per debugger.
        if (debugger != null && debugger != this && !debuggers.contains(debugger))
            debuggers.add(debugger);
    }

    @Override
    public boolean isDebug() {
        for (final Debugger d : debuggers)
            if (d.isDebug())
                return true;
        return false;
    }

    @Override
    public boolean isDeepDebug() {
        for (final Debugger d : debuggers)
            if (d.isDeepDebug())
                return true;
        return false;
    }

    @Override
    public String getDebugTag() { return debuggers.isEmpty() ? "List" : debuggers.get(0).getDebugTag(); }

    @Override
    public void debug(final String s) {
        for (final Debugger d : debuggers)
            if (d.isDebug())
                d.debug(s);
    }

    @Override
    public void report(final String s) {
        for (final Debugger d : debuggers)
            d.report(s);
    }

    @Override
    public void error(final String s) {
        for (final Debugger d : debuggers)
            d.error(s);
    }

    @Override
    public void error(final Throwable t) {
        for (final Debugger d : debuggers)
            d.error(t);
    }
}
