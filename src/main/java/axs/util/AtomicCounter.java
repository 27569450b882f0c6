/*
 * Holds one long that threads read, increment and decrement through a single AtomicLong, so each
 * call is atomic without locks.
 */
package axs.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A counter shared by threads.
 */
public class AtomicCounter {

    private final AtomicLong value;

    public AtomicCounter(final long initial) { this.value = new AtomicLong(initial); }

    public long get() { return value.get(); }

    /**
     * Returns the value before the increment, while decrementAndGet returns the value after the
     * decrement.
     */
    public long getAndIncrement() { return value.getAndIncrement(); }

    public long decrementAndGet() { return value.decrementAndGet(); }

    @Override
    public String toString() { return value.toString(); }
}
