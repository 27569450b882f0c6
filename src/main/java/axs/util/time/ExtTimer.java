package axs.util.time;

/**
 * A count-down of a given length, started again by {@link #start()}.
 */
public class ExtTimer {

	private final long timeout;
	/**
	 * -1 means not counting: either never started or already reported as elapsed.
	 */
	private long started = -1;

	public ExtTimer(long timeout) {
		this.timeout = timeout;
	}

	public synchronized void start() {
		started = System.currentTimeMillis();
	}

	/**
	 * True when the count-down was started and has run out; it then stops.
	 */
	public synchronized boolean isElapsed() {
		if (started < 0 || System.currentTimeMillis() - started < timeout)
			return false;
		// Reported only once; later calls are false until start() is called again.
		started = -1;
		return true;
	}

	private synchronized long remaining() {
		// Clamped at 0, so a run-out timer counts as empty even before isElapsed stops it.
		return started < 0 ? 0 : Math.max(0, timeout - (System.currentTimeMillis() - started));
	}

	/**
	 * True when the timer is null or not counting down.
	 */
	public static boolean isEmpty(ExtTimer timer) {
		return timer == null || timer.remaining() <= 0;
	}

	public static String toString(ExtTimer timer) {
		return timer == null ? "null" : TimeDelta.toString(timer.remaining());
	}
}
