package axs.util.maps;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Keys remembered for a time each, at most a given number (the oldest dropped first).
 */
public class TimeredCache {

	/** A remembered key: the object stored, whether it came by put, and when it expires. */
	public static final class Entry {
		public final Object object;
		public final boolean put;
		private final long expires;

		/**
		 * The expiry counts from creation; a timeout of zero or less gives an entry that is never
		 * live.
		 */
		Entry(Object object, boolean put, long timeout) {
			this.object = object;
			this.put = put;
			this.expires = System.currentTimeMillis() + timeout;
		}

		boolean isLive(long now) {
			return now < expires;
		}

		@Override
		public String toString() {
			return "[" + object + (put ? ",put" : "") + "]";
		}
	}

	private final int size;
	private final LinkedHashMap<Object, Entry> map = new LinkedHashMap<Object, Entry>();

	public TimeredCache(int size) {
		this.size = Math.max(1, size);
	}

	private void purge(long now) {
		for (Iterator<Entry> it = map.values().iterator(); it.hasNext();)
			if (!it.next().isLive(now))
				it.remove();
		// Evicts in insertion order down to size - 1, leaving room for the entry about to be
		// added.
		while (map.size() >= size) {
			Iterator<Object> it = map.keySet().iterator();
			it.next();
			it.remove();
		}
	}

	/**
	 * Remembers the key for the timeout (ms); returns its entry.
	 */
	public synchronized Entry put(Object key, long timeout) {
		purge(System.currentTimeMillis());
		Entry e = new Entry(key, true, timeout);
		// Removing first moves a re-put key to the end; a plain put would keep its first insertion
		// position.
		map.remove(key);
		map.put(key, e);
		return e;
	}

	/**
	 * The live entry of the key, or null; with append, a key not there is remembered (as not put)
	 * for the timeout.
	 */
	public synchronized Entry contains(Object key, long timeout, boolean append) {
		long now = System.currentTimeMillis();
		Entry e = map.get(key);
		if (e != null && e.isLive(now))
			return e;
		// An expired entry is dropped even when append is false.
		if (e != null)
			map.remove(key);
		if (append) {
			purge(now);
			map.put(key, new Entry(key, false, timeout));
		}
		// Null even when the key was just appended.
		return null;
	}

	@Override
	public synchronized String toString() {
		return map.values().toString();
	}
}
