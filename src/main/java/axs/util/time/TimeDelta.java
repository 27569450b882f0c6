/*
 * Holds a mutable span in milliseconds and formats it. The static toString(long) does the
 * formatting for the instance and for fromNanos, which first truncates nanoseconds to whole
 * milliseconds.
 */
package axs.util.time;

import java.io.Serializable;

/**
 * A span of time in milliseconds, printed as [Nd ]HH:MM:SS.mmm.
 */
public class TimeDelta implements Serializable {

	private static final long serialVersionUID = 1L;

	private long millis;

	public TimeDelta() {
		this(0L);
	}

	public TimeDelta(long millis) {
		this.millis = millis;
	}

	public TimeDelta set(long millis) {
		this.millis = millis;
		return this;
	}

	/**
	 * Sets the span rounded to a whole number of the given seconds (none when 0 or less).
	 */
	public TimeDelta set(long millis, long roundSecs) {
		if (roundSecs > 0) {
			long unit = roundSecs * 1000L;
			// Math.round rounds to the nearest whole unit, halves upward: 95000 ms with roundSecs
			// 60 gives unit 60000, 95000/60000 ≈ 1.58, rounded to 2, so 120000.
			millis = Math.round((double) millis / unit) * unit;
		}
		return set(millis);
	}

	public long getTotalMillis() {
		return millis;
	}

	public static String fromNanos(long nanos) {
		return toString(TimeUtils.nanosToMillis(nanos));
	}

	public static String toString(long millis) {
		StringBuilder sb = new StringBuilder();
		if (millis < 0) {
			sb.append('-');
			millis = -millis;
		}
		// 90061001 ms gives 1 day and a rest of 3661001, which splits into h=1, m=1, s=1, ms=1 and
		// prints "1d 01:01:01.001"; the day part is left out when it is zero.
		long days = millis / 86400000L;
		long rest = millis % 86400000L;
		if (days > 0)
			sb.append(days).append("d ");
		long h = rest / 3600000L;
		long m = (rest / 60000L) % 60;
		long s = (rest / 1000L) % 60;
		long ms = rest % 1000L;
		sb.append(two(h)).append(':').append(two(m)).append(':').append(two(s)).append('.');
		// These two checks pad milliseconds to three digits: 5 prints as "005" and 45 as "045".
		if (ms < 100)
			sb.append('0');
		if (ms < 10)
			sb.append('0');
		sb.append(ms);
		return sb.toString();
	}

	private static String two(long v) {
		return v < 10 ? "0" + v : Long.toString(v);
	}

	@Override
	public String toString() {
		return toString(millis);
	}
}
