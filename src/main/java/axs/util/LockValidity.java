package axs.util;

import java.io.Serializable;

/**
 * How long (ms) the authorization a lock keeps stays valid: for a granted and for a refused
 * authorization, by the state of its two flags.
 */
public class LockValidity implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /** Deltas by [refused][flag1][flag2]. */
    private final long[][][] deltas = new long[2][2][2];

    /**
     * Each flag picks index 0 (false) or 1 (true); e.g. refused with only flag1 reads
     * deltas[1][1][0]. Every delta starts at 0 ms.
     */
    public long getDeltaMillis(final boolean nok, final boolean s1, final boolean s2) { return deltas[nok ? 1 : 0][s1 ? 1 : 0][s2 ? 1 : 0]; }

    public void setDeltaMillis(final boolean nok, final boolean s1, final boolean s2, final long millis) { deltas[nok ? 1 : 0][s1 ? 1 : 0][s2 ? 1 : 0] = millis; }
}
