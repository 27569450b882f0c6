package axs.field.objects.physical.osdp;

import java.util.Map;
import java.util.TreeMap;

/**
 * Capabilities reported by an OSDP reader (osdp_PDCAP): function code, compliance level and
 * number of items.
 */
public class Capability {

    private final Map<Integer, int[]> entries = new TreeMap<Integer, int[]>();

    public synchronized void set(byte code, byte level, byte count) {
        entries.put(Integer.valueOf(code & 0xFF), new int[] { level & 0xFF, count & 0xFF });
    }

    /** Compliance level of a function, -1 when not reported. */
    public synchronized int getLevel(int code) {
        final int[] e = entries.get(Integer.valueOf(code));
        return e == null ? -1 : e[0];
    }

    /** Number of items of a function, 0 when not reported. */
    public synchronized int getCount(int code) {
        final int[] e = entries.get(Integer.valueOf(code));
        return e == null ? 0 : e[1];
    }

    @Override
    public synchronized String toString() {
        final StringBuilder s = new StringBuilder("[");
        for (Map.Entry<Integer, int[]> e : entries.entrySet()) {
            if (s.length() > 1)
                s.append(',');
            s.append(e.getKey()).append(':').append(e.getValue()[0]).append('/').append(e.getValue()[1]);
        }
        return s.append(']').toString();
    }
}
