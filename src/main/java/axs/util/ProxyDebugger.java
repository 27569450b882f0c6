package axs.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import axs.interfaces.DebugEnabler;
import axs.interfaces.Debugger;
import axs.util.logger.Logger;

/**
 * A Debugger that passes everything to another one, which can be changed at any time; whether
 * debug is on is asked to an enabler (by default the debugger itself). Base class of the objects
 * that log through a debugger given to them.
 */
public class ProxyDebugger implements Debugger {

    private static final String LINE = "--------------------------------------------------------------------------------";
    private static final String DOUBLE_LINE = "================================================================================";
    private static final String UNDER = "________________________________________________________________________________";
    private static final String DEFAULT_TAG = "Default";

    /**
     * Volatile so a debugger swapped by setDebugger is seen by every thread at once.
     */
    private volatile Debugger debugger;
    private volatile DebugEnabler enabler;

    public ProxyDebugger() { this((Debugger) null); }

    public ProxyDebugger(final Debugger debugger) { setDebugger(debugger); }

    /** A ProxyDebugger around the default debugger of tag. */
    public ProxyDebugger(final String tag) { setDebugger(tag); }

    /** debugger itself when it is a ProxyDebugger, else a ProxyDebugger around it (the default one when null). */
    public static ProxyDebugger instance(final Debugger debugger) {
        // Avoids wrapping a ProxyDebugger in another one.
        return debugger instanceof ProxyDebugger ? (ProxyDebugger) debugger : new ProxyDebugger(debugger);
    }

    /** A ProxyDebugger around the default debugger. */
    public static ProxyDebugger instance() { return new ProxyDebugger(); }

    /** o when it is a Debugger, else the default debugger. */
    public static Debugger toDebugger(final Object o) { return o instanceof Debugger ? (Debugger) o : instance(); }

    /** A debugger writing through debugger with name before every message and after its tag. */
    public static Debugger with(final Debugger debugger, final String name) {
        final Debugger d = orDefault(debugger);
        // Debug still passes through the wrapper's isDebug, which follows d; report and error
        // always pass.
        return new ProxyDebugger(d) {
            @Override
            public String getDebugTag() { return d.getDebugTag() + "." + name; }

            @Override
            public void debug(final String s) { super.debug(name + ": " + s); }

            @Override
            public void error(final String s) { super.error(name + ": " + s); }

            @Override
            public void report(final String s) { super.report(name + ": " + s); }
        };
    }

    /**
     * target behind a proxy of all its interfaces that logs every call, its result and its failure
     * to debugger (with the deep debug of debugger on, also the arguments).
     */
    @SuppressWarnings("unchecked")
    public static <T> T withDebugger(final T target, final Debugger debugger) {
        if (target == null)
            return null;
        final Set<Class<?>> types = new LinkedHashSet<>();
        // Interfaces of every superclass too; the set drops repeats, which Proxy.newProxyInstance
        // rejects.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass())
            types.addAll(Arrays.asList(c.getInterfaces()));
        // Without interfaces no proxy can be made, so target comes back unlogged.
        if (types.isEmpty())
            return target;
        final Debugger d = orDefault(debugger);
        // equals, hashCode and toString called on the proxy also pass through here and are logged.
        final InvocationHandler h = (proxy, method, args) -> {
            // args is null for calls without arguments.
            final String call = method.getName() + (d.isDeepDebug() && args != null ? Arrays.deepToString(args) : "()");
            try {
                final Object result = method.invoke(target, args);
                // Results are logged only with debug on; failures always.
                if (d.isDebug())
                    d.debug(call + " -> " + result);
                return result;
            } catch (final InvocationTargetException e) {
                d.error(call + " FAILED: " + e.getCause());
                // Rethrows the target's own exception rather than the reflective wrapper, so
                // callers see what they would without the proxy.
                throw e.getCause();
            }
        };
        return (T) Proxy.newProxyInstance(target.getClass().getClassLoader(), types.toArray(new Class<?>[0]), h);
    }

    /** Writes text to debugger (the default one when null) as an error, with the stack of the caller. */
    public static void printTrace(final Debugger debugger, final String text) { orDefault(debugger).error(new Throwable(text)); }

    /** Writes text as an error, with the stack of the caller. */
    protected void printTrace(final String text) { printTrace(this, text); }

    /** message followed by the failure: with full set its whole stack, else its text. */
    protected static String toString(final String message, final Throwable t, final boolean full) {
        // A null t gives "message: null".
        if (!full || t == null)
            return message + ": " + t;
        final StringWriter w = new StringWriter();
        t.printStackTrace(new PrintWriter(w));
        return message + ": " + w;
    }

    public static String line() { return LINE; }

    public static String doubleLine() { return DOUBLE_LINE; }

    public static String under() { return UNDER; }

    private static Debugger orDefault(final Debugger debugger) { return debugger == null ? Logger.getDebugger(DEFAULT_TAG) : debugger; }

    /** The debugger everything goes to (the default one when null); debug follows it. */
    public void setDebugger(final Debugger debugger) { setDebugger(debugger, (DebugEnabler) null); }

    /** The default debugger of tag. */
    public void setDebugger(final String tag) { setDebugger(Logger.getDebugger(tag)); }

    /** Messages go to debugger; whether debug is on is asked to enabler (to debugger when null). */
    public void setDebugger(final Debugger debugger, final DebugEnabler enabler) {
        // This object maps to the default debugger, since delegating to itself would recurse
        // without end.
        final Debugger d = orDefault(debugger == this ? null : debugger);
        this.debugger = d;
        // An enabler of this would ask itself again; the default one follows d as captured now,
        // not a later debugger.
        this.enabler = enabler != null && enabler != this ? enabler : new DebugEnabler() {
            @Override
            public boolean isDebug() { return d.isDebug(); }

            @Override
            public boolean isDeepDebug() { return d.isDeepDebug(); }

            @Override
            public String toString() { return "DebugEnabler(" + d + ")"; }
        };
    }

    /** Messages go to debugger; whether debug is on is asked to enabler (to debugger when null). */
    public void setDebugger(final Debugger debugger, final Debugger enabler) {
        // Wraps a Debugger as enabler, with the same self check.
        setDebugger(debugger, enabler == null || enabler == this ? null : new DebugEnabler() {
            @Override
            public boolean isDebug() { return enabler.isDebug(); }

            @Override
            public boolean isDeepDebug() { return enabler.isDeepDebug(); }

            @Override
            public String toString() { return "DebugEnabler(" + enabler + ")"; }
        });
    }

    /** Starts timing name (see Logger.benchmarkStart), naming this object. */
    protected long benchmarkStart(final String name) { return Logger.benchmarkStart(this, name); }

    protected void benchmarkStop(final String name, final long start) { Logger.benchmarkStop(this, name, start); }

    public DebugEnabler getEnabler() { return enabler; }

    /** Whether debug is on is asked to enabler from now on (to the debugger when null). */
    public void setEnabler(final DebugEnabler enabler) { setDebugger(debugger, enabler); }

    public String getLoggerToString() { return "[debugger=" + debugger + ",enabler=" + enabler + "]"; }

    @Override
    public boolean isDebug() { return enabler.isDebug(); }

    @Override
    public boolean isDeepDebug() { return enabler.isDeepDebug(); }

    @Override
    public String getDebugTag() { return debugger.getDebugTag(); }

    /** Whether the debug message s is written; by default when debug is on. */
    protected boolean isDebug(final String s) { return isDebug(); }

    @Override
    public void debug(final String s) {
        // isDebug(String) lets subclasses drop single messages.
        if (isDebug(s))
            debugger.debug(s);
    }

    @Override
    public void report(final String s) { debugger.report(s); }

    @Override
    public void error(final String s) { debugger.error(s); }

    @Override
    public void error(final Throwable t) { debugger.error(t); }

    /**
     * Two separate calls: the message, then the failure.
     */
    public void error(final String s, final Throwable t) {
        debugger.error(s);
        debugger.error(t);
    }
}
