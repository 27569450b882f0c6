package axs.util.time;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counters that the watch dogs of the programs share.
 */
public final class WatchDogBlackboard {

	private static final AtomicInteger resets = new AtomicInteger();

	private WatchDogBlackboard() {
	}

	/**
	 * The count including this reset; the first reset returns 1.
	 */
	public static int incNumberOfResets() {
		return resets.incrementAndGet();
	}
}
