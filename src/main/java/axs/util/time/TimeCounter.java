package axs.util.time;

/**
 * Counts events over periods of a given length; the count of the last full period is the rate.
 */
public class TimeCounter {

	private final long period;
	private long start = System.currentTimeMillis();
	private int current;
	private int last;

	public TimeCounter(long periodMillis) {
		// At least 1 ms; a period of 0 would make every event start a new period.
		this.period = Math.max(1, periodMillis);
	}

	/**
	 * Counts one event. Returns the text of the count once a period, at the first event of a new
	 * period (the count of the period before, this one included), and null otherwise, so that
	 * callers log at most once a period.
	 */
	public synchronized String inc() {
		// This is decided before roll() clears current, which would otherwise hide the new period.
		boolean first = current == 0 || System.currentTimeMillis() - start >= period;
		roll();
		++current;
		// With 9 counted in the last period, this returns 10.
		return first ? Integer.toString(last + 1) : null;
	}

	private void roll() {
		long now = System.currentTimeMillis();
		if (now - start >= period) {
			// A gap of two periods or more had a whole period with no events, so the rate is 0.
			last = (now - start >= 2 * period) ? 0 : current;
			current = 0;
			start = now;
		}
	}

	@Override
	public synchronized String toString() {
		roll();
		return last + "/" + period + "ms";
	}
}
