package axs.util;

import java.io.IOException;
import java.lang.management.ManagementFactory;

import com.sun.management.HotSpotDiagnosticMXBean;

/**
 * Writes the JVM heap to a file.
 */
public class HeapDumper {

    private HeapDumper() { }

    /** Dumps the live objects to fileName (which must end with ".hprof" and not exist). */
    public static void dumpHeap(final String fileName) throws IOException {
        // live=true dumps only reachable objects, which triggers a full garbage collection first.
        ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class).dumpHeap(fileName, true);
    }
}
