package axs.field.objects.physical;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Drops repeated reads of the same badge within a time window (ms). When it works on the swipe,
 * a read in the other direction is a different read; otherwise the direction is ignored.
 */
public class BadgeReadFilter {

	private final long window;
	private final boolean onSwipe;
	private final Map<String, Long> last = new HashMap<String, Long>();

	public BadgeReadFilter(long window, boolean onSwipe) {
		this.window = window;
		this.onSwipe = onSwipe;
	}

	/**
	 * @return true when the read repeats one seen within the window (to be dropped); otherwise
	 *         the read is remembered
	 */
	public synchronized boolean contains(String code, boolean versus, long now) {
		// A null code or a window of 0 or less disables the filter: every read passes and nothing
		// is remembered.
		if (code == null || window <= 0)
			return false;
		purge(now);
		// With onSwipe, code "1234" gives key "1234/1" when versus is true and "1234/0" otherwise.
		final String key = onSwipe ? code + (versus ? "/1" : "/0") : code;
		final Long seen = last.get(key);
		// A repeat does not refresh the time, so the window counts from the first accepted read.
		if (seen != null && now - seen.longValue() < window)
			return true;
		last.put(key, Long.valueOf(now));
		return false;
	}

	private void purge(long now) {
		// Entries at least window ms old are removed, matching the strict check in contains, so
		// the map holds only reads that can still block.
		for (Iterator<Long> it = last.values().iterator(); it.hasNext();)
			if (now - it.next().longValue() >= window)
				it.remove();
	}

	@Override
	public synchronized String toString() {
		return "BadgeReadFilter[" + window + "ms," + (onSwipe ? "swipe" : "code") + "," + last.size() + "]";
	}

}
