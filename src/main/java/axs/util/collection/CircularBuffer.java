/*
 * Stores values by key in a map bounded to max entries. A put that pushes the count above max
 * evicts the entry inserted earliest. Re-putting an existing key keeps its old position.
 */
package axs.util.collection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values by key, at most a given number: a put beyond it drops the oldest put.
 */
public class CircularBuffer implements LimitedMap {

	private final int max;
	private final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>() {
		private static final long serialVersionUID = 1L;

		@Override
		protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
			// Checked after each insertion; with max 2, putting a, b, c drops a.
			return size() > CircularBuffer.this.max;
		}
	};

	public CircularBuffer(int max) {
		// A max below 1 becomes 1, so the last put is always kept.
		this.max = Math.max(1, max);
	}

	public synchronized Object put(Object key, Object value) {
		return map.put(key, value);
	}

	public synchronized Object get(Object key) {
		return map.get(key);
	}

	public synchronized Object remove(Object key) {
		return map.remove(key);
	}

	public synchronized void clear() {
		map.clear();
	}

	public synchronized int getNumValues() {
		return map.size();
	}

	public int getMaxValues() {
		return max;
	}
}
