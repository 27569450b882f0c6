package axs.util;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * A PrintDebugger on the standard output (or on a given writer).
 */
public class OutDebugger extends PrintDebugger {

    private static final String TAG = "Out";

    /**
     * Autoflushing writer over System.out in the default charset, deep debug off; errDebugger
     * builds a new writer per call.
     */
    public OutDebugger() { this(new PrintWriter(new OutputStreamWriter(System.out), true), false); }

    public OutDebugger(final PrintWriter out, final boolean deepDebug) { super(out, TAG, deepDebug); }

    /** A PrintDebugger on the standard error. */
    public static OutDebugger errDebugger() { return new OutDebugger(new PrintWriter(new OutputStreamWriter(System.err), true), false); }
}
