package axs.util.time;

/**
 * Counts calls and tells when a given number of them has been reached: {@link #isElapsed()}
 * is true on every max-th call and starts counting again. With a max of 0 or less every call is
 * elapsed. When started elapsed, the first call is elapsed too.
 */
public class SmartCounter {

	private int max;
	private int count;

	public SmartCounter() {
		this(0);
	}

	public SmartCounter(int max) {
		this(max, false);
	}

	public SmartCounter(int max, boolean startElapsed) {
		this.max = max;
		// Starting at max-1 makes the first call reach max: with a max of 5, count starts at 4.
		this.count = startElapsed ? Math.max(0, max - 1) : 0;
	}

	public synchronized boolean isElapsed() {
		// After setMax is lowered below count, the next call is elapsed.
		if (++count >= max) {
			count = 0;
			return true;
		}
		return false;
	}

	/**
	 * True when nothing has been counted since the last reset.
	 */
	public synchronized boolean isZero() {
		return count == 0;
	}

	public synchronized void reset() {
		count = 0;
	}

	public synchronized int getMax() {
		return max;
	}

	public synchronized void setMax(int max) {
		this.max = max;
	}

	@Override
	public synchronized String toString() {
		return count + "/" + max;
	}
}
