package axs.util.net;

import axs.util.rmi.AXSRMISocketFactory;

import java.io.PrintWriter;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reports the RMI threads of the program: their names and states, with the connection counts of
 * {@link AXSRMISocketFactory}.
 */
public class RmiThreadChecker {

    private final int maxStackDepth;

    /** @param maxStackDepth how many stack frames to print for each thread, 0 for none */
    public RmiThreadChecker(final int maxStackDepth) {
        // A negative depth counts as 0.
        this.maxStackDepth = Math.max(0, maxStackDepth);
    }

    /** Prints the threads whose name starts with "RMI", sorted by name. */
    public void printCurrent(final PrintWriter out) {
        final Map<String, Thread> rmi = new TreeMap<String, Thread>();
        // One snapshot gives both the thread list and the stacks, so each printed stack belongs to
        // the listed thread.
        final Map<Thread, StackTraceElement[]> all = Thread.getAllStackTraces();
        for (Thread t : all.keySet()) {
            if (t.getName().startsWith("RMI")) {
                // The id is part of the key, so threads sharing a name are all kept; the order is
                // by name, then by id as text.
                rmi.put(t.getName() + "#" + t.getId(), t);
            }
        }
        out.println("RMI THREADS: " + rmi.size() + " (" + AXSRMISocketFactory.getRmiThreadChecker() + ")");
        for (Thread t : rmi.values()) {
            out.println(" " + t.getName() + " [" + t.getState() + "]");
            final StackTraceElement[] st = all.get(t);
            // At most maxStackDepth frames are printed for each thread, fewer when its stack is
            // shorter.
            for (int i = 0; st != null && i < Math.min(maxStackDepth, st.length); i++) {
                out.println("    at " + st[i]);
            }
        }
        out.flush();
    }
}
