package axs.util;

/**
 * Progress through a known number of items, with thresholds hit at every given percent.
 */
public class Percentile {

    private final long total;
    private long count;

    private Percentile(final long total) { this.total = total; }

    public static Percentile create(final long total) { return new Percentile(total); }

    public synchronized void increment() { count++; }

    /**
     * Integer percent, rounded down; a total of zero or less counts as complete. Example: 37 of
     * 120 gives 30.
     */
    private synchronized int percent() { return total <= 0 ? 100 : (int) (100 * count / total); }

    /** A threshold hit each time the progress passes another step percent. */
    public Threshold newRepeatingThreshold(final int step) { return new Threshold(step); }

    /** Hit at every step percent of the progress. */
    public class Threshold {

        private final int step;
        private int next;

        private Threshold(final int step) {
            // Steps below 1 become 1.
            this.step = Math.max(step, 1);
            this.next = this.step;
        }

        /** True once each time the progress reaches the next step. */
        public boolean hit() {
            final int p = percent();
            if (p < next)
                return false;
            // Next multiple of step above p, so skipped steps give a single hit: step 10, a jump
            // to 37% hits once and next becomes 40.
            next = (p / step + 1) * step;
            return true;
        }
    }

    @Override
    public synchronized String toString() { return count + "/" + total + " (" + percent() + "%)"; }
}
