package axs.util;

/**
 * Counts events and, once a minute, tells how many came in that minute.
 */
public class RateCounter {

    private static final long PERIOD = 60_000L;

    private long count;
    private long start = System.currentTimeMillis();

    /** Counts one event; the rate of the last period when it is over, else an empty text. */
    public synchronized String inc() {
        count++;
        final long now = System.currentTimeMillis();
        final long elapsed = now - start;
        // Reported only by an inc after the minute, so elapsed may be well over 60 s; the count
        // includes this event.
        if (elapsed < PERIOD)
            return "";
        final String rate = count + " in " + elapsed / 1000 + " s";
        count = 0;
        start = now;
        return rate;
    }
}
