package axs.util.time;

import java.lang.management.ManagementFactory;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

/**
 * Clock readings, elapsed-time checks and unit conversions. Times named "nanos" are
 * System.nanoTime() readings, the others System.currentTimeMillis() readings.
 */
public final class TimeUtils {

	private static final long START_TIME = startTime();

	private TimeUtils() {
	}

	private static long startTime() {
		try {
			// The JVM start time from the runtime bean; if that fails, the time this class was
			// loaded.
			return ManagementFactory.getRuntimeMXBean().getStartTime();
		} catch (Throwable t) {
			return System.currentTimeMillis();
		}
	}

	public static long currentTimeMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * Monotonic time in milliseconds, with the sub-millisecond part.
	 */
	public static double currentTime() {
		// Double keeps the sub-millisecond part; only differences of readings mean anything.
		return System.nanoTime() / 1000000.0;
	}

	/**
	 * Monotonic time in microseconds.
	 */
	public static double currentTimeMicro() {
		return System.nanoTime() / 1000.0;
	}

	public static long elapsed(long start) {
		// Wall clock: a change of the system time changes this result.
		return System.currentTimeMillis() - start;
	}

	public static long elapsed(long start, long end) {
		return end - start;
	}

	public static double elapsed(double start, double end) {
		return end - start;
	}

	public static long elapsedNanos(long startNanos) {
		return System.nanoTime() - startNanos;
	}

	public static boolean isElapsed(long start, long timeout) {
		return elapsed(start) >= timeout;
	}

	public static boolean isElapsed(double start, double end, long timeout) {
		return end - start >= timeout;
	}

	/**
	 * Both the start and the timeout are in nanoseconds.
	 */
	public static boolean isElapsedNanos(long startNanos, long timeoutNanos) {
		return elapsedNanos(startNanos) >= timeoutNanos;
	}

	public static long nanosToMillis(long nanos) {
		// Truncates toward zero: 1999999 ns gives 1 ms.
		return nanos / 1000000L;
	}

	public static long nanosToSeconds(long nanos) {
		return nanos / 1000000000L;
	}

	public static long millisToNanos(long millis) {
		// Overflows past about 292 years' worth of milliseconds.
		return millis * 1000000L;
	}

	/**
	 * Nanoseconds as milliseconds with three decimals.
	 */
	public static String toMs(long nanos) {
		return String.format(java.util.Locale.ROOT, "%.3f", nanos / 1000000.0);
	}

	/**
	 * Milliseconds left to the start of the next second.
	 */
	public static long toNextSecond() {
		// Between 1 and 1000, never 0: exactly on a whole second it gives 1000.
		return 1000L - (System.currentTimeMillis() % 1000L);
	}

	/**
	 * When this program started.
	 */
	public static long getStartTime() {
		return START_TIME;
	}

	/**
	 * Milliseconds since this program started.
	 */
	public static long getUptime() {
		// Wall clock, so changing the system time changes the uptime.
		return System.currentTimeMillis() - START_TIME;
	}

	public static TimeDelta getUpTime(long since) {
		return new TimeDelta(System.currentTimeMillis() - since);
	}

	public static boolean sameDay(long t1, long t2) {
		// Compared in the default zone; the same two instants can fall on one day in one zone and
		// on two days in another.
		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(t1);
		Calendar c2 = Calendar.getInstance();
		c2.setTimeInMillis(t2);
		return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
	}

	public static LocalDate toLocal(Date date) {
		return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	/**
	 * Sets the system clock; returns the exit code of the command, 0 on success.
	 */
	public static int setTime(long millis) {
		try {
			// Seconds after the epoch with three decimals: 1500 ms gives @1.500.
			String when = "@" + (millis / 1000L) + "." + String.format("%03d", millis % 1000L);
			Process p = new ProcessBuilder("date", "-s", when).redirectErrorStream(true).start();
			// The output is read to the end so that the command cannot block on a full pipe before
			// waitFor.
			p.getInputStream().readAllBytes();
			return p.waitFor();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return -1;
		} catch (Throwable t) {
			// Any failure to start the command or read its output also gives -1.
			return -1;
		}
	}
}
