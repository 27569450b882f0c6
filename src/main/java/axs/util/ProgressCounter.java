package axs.util;

/**
 * Count of the items done out of a total.
 */
public class ProgressCounter {

    private final int total;
    private int done;

    public ProgressCounter(final int total) { this.total = total; }

    /**
     * Synchronized so increments from several threads are never lost.
     */
    public synchronized void inc() { done++; }

    @Override
    public synchronized String toString() { return done + "/" + total; }
}
