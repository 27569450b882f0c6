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
		this.period = Math.max(1, periodMillis);
	}

	/**
	 * Counts one event; returns the events of the current period so far.
	 */
	public synchronized int inc() {
		roll();
		return ++current;
	}

	private void roll() {
		long now = System.currentTimeMillis();
		if (now - start >= period) {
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
