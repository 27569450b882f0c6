/*
 * Holds one long behind the object's own monitor, so reads, sets and zeroing from different
 * threads see the latest value.
 */
package axs.util;

/**
 * A ProtectedNumber whose every access is synchronized.
 */
public class SynchroNumber implements ProtectedNumber {

    /**
     * Read and written only inside the synchronized methods.
     */
    private long value;

    public SynchroNumber() { }

    public SynchroNumber(final long initial) { this.value = initial; }

    @Override
    public synchronized long longValue() { return value; }

    @Override
    public synchronized void set(final long v) { value = v; }

    @Override
    public synchronized void zero() { value = 0; }
}
