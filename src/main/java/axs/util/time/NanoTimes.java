package axs.util.time;

/**
 * Readings of the monotonic clock, in nanoseconds.
 */
public final class NanoTimes {

	private NanoTimes() {
	}

	public static long now() {
		return System.nanoTime();
	}

	public static long elapsedSince(long start) {
		// Only differences of readings from this JVM mean anything.
		return System.nanoTime() - start;
	}
}
