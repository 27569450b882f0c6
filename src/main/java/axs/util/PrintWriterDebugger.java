package axs.util;

import java.io.PrintWriter;

/**
 * A PrintDebugger on a console's writer.
 */
public class PrintWriterDebugger extends PrintDebugger {

    /**
     * Tag Console, deep debug always off.
     */
    public PrintWriterDebugger(final PrintWriter out) { super(out, "Console", false); }
}
