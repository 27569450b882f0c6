package axs.util;

/**
 * Times (ms) measured one after another: the count, the last, the shortest, the longest and the
 * average.
 */
public class TimeSampler {

    private long count;
    private long last;
    /**
     * Starts at the largest long, so the first sample always sets it.
     */
    private long min = Long.MAX_VALUE;
    private long max;
    private long sum;

    public synchronized void set(final long millis) {
        count++;
        last = millis;
        min = Math.min(min, millis);
        max = Math.max(max, millis);
        sum += millis;
    }

    @Override
    public synchronized String toString() {
        // The empty case avoids dividing by zero. The average is integer division: samples 3 and 4
        // give avg=3.
        return count == 0 ? "[no samples]" : "[" + last + " ms,min=" + min + ",max=" + max + ",avg=" + sum / count + ",n=" + count + "]";
    }
}
