/*
 * Keeps a long in a volatile field, so each read sees the latest write from any thread; there are
 * no compound updates.
 */
package axs.util;

/**
 * A ProtectedNumber kept in a volatile field.
 */
public class VolatileNumber implements ProtectedNumber {

    private volatile long value;

    public VolatileNumber() { }

    public VolatileNumber(final long initial) { this.value = initial; }

    @Override
    public long longValue() { return value; }

    @Override
    public void set(final long v) { value = v; }

    @Override
    public void zero() { value = 0; }
}
