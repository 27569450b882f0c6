/*
 * Keeps running statistics without storing the values; both methods synchronize, so threads may
 * share one instance.
 */
package axs.util.stats;

/**
 * Count, last, minimum, maximum and average of the values set.
 */
public class StatsValue {

	private long count;
	private long last;
	private long min = Long.MAX_VALUE;
	private long max = Long.MIN_VALUE;
	private long sum;

	public synchronized void set(long value) {
		count++;
		last = value;
		min = Math.min(min, value);
		max = Math.max(max, value);
		sum += value;
	}

	@Override
	public synchronized String toString() {
		if (count == 0)
			return "[no values]";
		// The average uses integer division and truncates: the values 1 and 2 give avg=1.
		return "[n=" + count + ",last=" + last + ",min=" + min + ",max=" + max + ",avg=" + (sum / count) + "]";
	}
}
