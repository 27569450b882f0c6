/*
 * Keeps one entry per function code reported by the reader, holding its compliance level and item
 * count, and prints them sorted by code.
 */
package axs.field.objects.physical.osdp;

import java.util.Map;
import java.util.TreeMap;

/**
 * Capabilities reported by an OSDP reader (osdp_PDCAP): function code, compliance level and
 * number of items.
 */
public class Capability {

    /**
     * Keys and values are stored unsigned (0-255) through & 0xFF; a repeated code replaces its
     * earlier entry.
     */
    private final Map<Integer, int[]> entries = new TreeMap<Integer, int[]>();

    public synchronized void set(byte code, byte level, byte count) {
        entries.put(Integer.valueOf(code & 0xFF), new int[] { level & 0xFF, count & 0xFF });
    }

    @Override
    public synchronized String toString() {
        final StringBuilder s = new StringBuilder("[");
        for (Map.Entry<Integer, int[]> e : entries.entrySet()) {
            if (s.length() > 1)
                s.append(',');
            // Code 4 with level 1 and count 2 prints as "4:1/2", and entries are joined by commas
            // inside brackets.
            s.append(e.getKey()).append(':').append(e.getValue()[0]).append('/').append(e.getValue()[1]);
        }
        return s.append(']').toString();
    }
}
