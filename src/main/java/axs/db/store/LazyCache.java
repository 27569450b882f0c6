package axs.db.store;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of the records of a table file by slot; when disabled it holds nothing. It never holds
 * more records than the file has slots. Records are copied in and out, so that callers changing
 * their record (or the store reusing its buffer record) do not change the cache.
 */
public class LazyCache {

	/**
	 * When false, get always answers null and put stores nothing.
	 */
	private final boolean enabled;

	private final Map<Integer, Object> map = new HashMap<Integer, Object>();

	private int maxElements = 0;

	public LazyCache(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Drops the records of the slots beyond the new size.
	 */
	public synchronized void setMaxElements(int maxElements) {
		this.maxElements = maxElements;
		if (!map.isEmpty())
			map.keySet().removeIf(k -> k.intValue() >= maxElements);
	}

	public synchronized Object get(int id) {
		// A disabled cache answers null. The copy keeps a caller who changes the returned record
		// from changing the held one.
		return copy(enabled ? map.get(Integer.valueOf(id)) : null);
	}

	public synchronized void put(int id, Object record) {
		// Only ids from 0 to maxElements-1 are held. Nothing is cached until setMaxElements sets a
		// positive size.
		if (enabled && id >= 0 && id < maxElements)
			map.put(Integer.valueOf(id), copy(record));
	}

	private static Object copy(Object o) {
		try {
			// Only Record values are copied; other objects and null pass through as they are.
			return o instanceof Record ? ((Record) o).clone() : o;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public synchronized void delete(int id) {
		map.remove(Integer.valueOf(id));
	}

	public synchronized void clear() {
		map.clear();
	}

	public synchronized String toString() {
		return "LazyCache[enabled=" + enabled + ",size=" + map.size() + ",max=" + maxElements + "]";
	}
}
