package axs.db.store;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Index of the records of a queue store by a key built from their contents. It refuses a record
 * equal to one already held (contains) and gives the records in key order. A filter without key
 * (disabled) holds nothing.
 */
public class SortedFilter {

	private final QueueStore store;

	private final boolean enabled;

	/**
	 * Maps each key to one file position, so a later record with an equal key takes over the
	 * entry.
	 */
	private final TreeMap<Comparable, Integer> index = new TreeMap<Comparable, Integer>();

	/**
	 * Reverse map, so replacing the record at a position can drop its old key.
	 */
	private final Map<Integer, Comparable> byPosition = new HashMap<Integer, Comparable>();

	private int maxElements = 0;

	public SortedFilter(QueueStore store, boolean enabled) {
		this.store = store;
		this.enabled = enabled;
	}

	/**
	 * @return the key of a record; the record itself by default
	 */
	protected Comparable getIndex(Record record) {
		// The default key is the record itself, ordered by Record.compareTo.
		return (Comparable) record;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setMaxElements(int maxElements) {
		this.maxElements = maxElements;
	}

	public void clear() {
		index.clear();
		byPosition.clear();
	}

	/**
	 * Holds the record stored at a file position, in place of the one stored there before.
	 */
	public void put(int position, QueueRecord record) {
		if (!enabled || record == null)
			return;
		Integer pos = Integer.valueOf(position);
		Comparable old = byPosition.remove(pos);
		// The old key is removed only if it still points here. An equal key put later from another
		// position keeps its entry.
		if (old != null && pos.equals(index.get(old)))
			index.remove(old);
		Comparable key = getIndex(record);
		// An equal key already held is moved to this position.
		index.put(key, pos);
		byPosition.put(pos, key);
	}

	public boolean contains(Record record) {
		return enabled && record != null && index.containsKey(getIndex(record));
	}

	/**
	 * @return the records in key order (top true: from the first), or null when disabled
	 */
	public ListIterator getListIterator(boolean top) {
		if (!enabled)
			return null;
		// Positions are copied in key order now; later puts do not change this iterator.
		int[] ordered = new int[index.size()];
		int i = 0;
		for (Iterator<Integer> it = index.values().iterator(); it.hasNext();)
			ordered[i++] = it.next().intValue();
		return new QueueListIterator(store, top, ordered);
	}

	public ListIterator getListIterator(QueueRecordFilter filter) {
		// A null filter reads from the top.
		return getListIterator(filter == null || filter.isFromTop());
	}

	public String toString() {
		return "SortedFilter[enabled=" + enabled + ",size=" + index.size() + ",max=" + maxElements + "]";
	}
}
