package axs.utilities.synchro;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Admits at most a given number of holders at once, each known by a key (with a value noted for
 * the report). Taking it does not wait: a holder over the limit is refused.
 */
public class LimitedLock {

	private final int max;
	private final Map<String, String> holders = new LinkedHashMap<String, String>();

	public LimitedLock(int max) {
		// A limit below 1 becomes 1, so at least one holder is admitted.
		this.max = Math.max(1, max);
	}

	/**
	 * Takes a place for the key; true when taken (or already held by the key), false when the
	 * places are all taken by others.
	 */
	public synchronized boolean lock(String key, String value) {
		// A key already in keeps its place and only its value is updated; it never counts twice.
		if (holders.containsKey(key)) {
			holders.put(key, value);
			return true;
		}
		if (holders.size() >= max)
			return false;
		holders.put(key, value);
		return true;
	}

	/**
	 * Frees the place of the key; false when the key held none.
	 */
	public synchronized boolean release(String key, String value) {
		// The value is not checked; any caller with the key frees its place.
		return holders.remove(key) != null;
	}

	/**
	 * The number of holders over the limit; with detail, also who holds.
	 */
	public synchronized String toString(boolean detail) {
		// E.g. "LimitedLock[2/3]", or "LimitedLock[2/3,{a=x, b=y}]" with detail.
		return "LimitedLock[" + holders.size() + "/" + max + (detail ? "," + holders : "") + "]";
	}

	@Override
	public String toString() {
		return toString(false);
	}
}
