package axs.util;

/**
 * Tells when a period has passed: the first time after an initial delay, then every period.
 */
public class SmartTimer {

    private final String label;
    private final long period;
    private final long initialDelay;
    private long next;

    /**
     * The first time comes one period after creation.
     */
    public SmartTimer(final long period) { this("Timer", period, period); }

    public SmartTimer(final String label, final long period, final long initialDelay) {
        this.label = label;
        this.period = period;
        this.initialDelay = initialDelay;
        reset();
    }

    /** Starts again from now, with the initial delay. */
    public synchronized void reset() { next = System.currentTimeMillis() + initialDelay; }

    /** True once the time is reached; the next time is then one period later. */
    public synchronized boolean isElapsed() {
        final long now = System.currentTimeMillis();
        if (now < next)
            return false;
        // Counted from now, not from next: a late check pushes the following times back, and
        // missed periods are not caught up.
        next = now + period;
        return true;
    }

    @Override
    public synchronized String toString() { return label + "[period=" + period + ",next=" + TextUtils.getPreciseTime(next) + "]"; }
}
