package axs.util;

import java.io.Serializable;

/**
 * The last samples of a value, a fixed number of them.
 */
public class Sampler implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long[] samples;
    /** Samples put since the last reset (may exceed the size). */
    private long count;

    /**
     * A size below 1 becomes 1, so the ring is never empty and the modulo in put never divides by
     * zero.
     */
    public Sampler(final int size) { this.samples = new long[Math.max(size, 1)]; }

    /**
     * count keeps rising past the size; count % length is the next slot, so the oldest sample is
     * overwritten.
     */
    public synchronized void put(final long value) { samples[(int) (count++ % samples.length)] = value; }

    /**
     * Old values stay in the array but are read again only after new puts overwrite them.
     */
    public synchronized void reset() { count = 0; }

    /** True when as many samples as the size were put. */
    public synchronized boolean isComplete() { return count >= samples.length; }

    /** True when complete and all the samples are equal. */
    public synchronized boolean isValid() {
        if (!isComplete())
            return false;
        for (final long s : samples)
            if (s != samples[0])
                return false;
        return true;
    }

    /** True when complete and all the samples are value. */
    public synchronized boolean match(final long value) { return isValid() && samples[0] == value; }

    /** True when the last sample differs from the one before it. */
    public synchronized boolean isChanging() { return count > 1 && last(0) != last(1); }

    /** The last sample, null when there is none. */
    public synchronized Long lastLong() { return count == 0 ? null : last(0); }

    /** Average of the samples put (0 when none). */
    public synchronized long getAverage() {
        // Before the ring fills only the first count slots hold samples; after that, all of them
        // do.
        final int n = (int) Math.min(count, samples.length);
        if (n == 0)
            return 0;
        long sum = 0;
        for (int i = 0; i < n; i++)
            sum += samples[i];
        return sum / n;
    }

    /**
     * back 0 is the newest sample; callers check that count > back, so the index is never
     * negative.
     */
    private long last(final int back) { return samples[(int) ((count - 1 - back) % samples.length)]; }

    @Override
    public synchronized String toString() {
        return "Sampler[count=" + count + ",average=" + getAverage() + ",last=" + lastLong() + ",valid=" + isValid() + "]";
    }
}
