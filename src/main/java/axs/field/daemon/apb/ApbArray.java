package axs.field.daemon.apb;

import java.util.ArrayList;
import java.util.List;

/**
 * The APB masters known to a server, kept sorted by key (the net device id), each with its proxy.
 * The first entry is the current manager.
 */
public class ApbArray {

	/** A key and its value. */
	public static final class Entry {
		public final Object key;
		public final Object val;

		public Entry(Object key, Object val) {
			this.key = key;
			this.val = val;
		}

		@Override
		public String toString() {
			return key + "=" + val;
		}
	}

	private final List<Entry> entries = new ArrayList<Entry>();

	@SuppressWarnings("unchecked")
	private static int compare(Object a, Object b) {
		// Keys must be mutually Comparable; otherwise put throws ClassCastException once there is
		// an entry to compare with.
		return ((Comparable<Object>) a).compareTo(b);
	}

	public int size() {
		return entries.size();
	}

	public Entry get(int index) {
		// An index out of range throws IndexOutOfBoundsException.
		return entries.get(index);
	}

	/**
	 * Index of the key, or -1.
	 */
	public int search(Object key) {
		// Search uses equals, not the sort order; equals and compareTo must agree, or put can add
		// a second entry that sorts as the same key.
		for (int i = 0; i < entries.size(); i++)
			if (entries.get(i).key.equals(key))
				return i;
		return -1;
	}

	public boolean containsKey(Object key) {
		return search(key) >= 0;
	}

	/**
	 * True when the key is at the given position.
	 */
	public boolean containsKey(Object key, int index) {
		return index >= 0 && index < entries.size() && entries.get(index).key.equals(key);
	}

	/**
	 * Adds or replaces the value of the key, keeping the key order.
	 */
	public void put(Object key, Object val) {
		final int found = search(key);
		if (found >= 0) {
			// The key keeps its position; Entry is immutable, so it is replaced rather than
			// changed.
			entries.set(found, new Entry(key, val));
			return;
		}
		int i = 0;
		// Inserts before the first key that is not smaller, e.g. with keys 3 and 7, putting 5 goes
		// to index 1.
		while (i < entries.size() && compare(entries.get(i).key, key) < 0)
			i++;
		entries.add(i, new Entry(key, val));
	}

	public Object remove(Object key) {
		final int found = search(key);
		// Null both when the key is absent and when its stored value is null.
		return found < 0 ? null : entries.remove(found).val;
	}

	public void clear() {
		entries.clear();
	}

	/**
	 * The keys from the given position on, comma separated.
	 */
	public String getKeysString(int from) {
		final StringBuilder s = new StringBuilder();
		// A negative from counts as 0; a from past the end gives "".
		for (int i = Math.max(0, from); i < entries.size(); i++) {
			if (s.length() > 0)
				s.append(',');
			s.append(entries.get(i).key);
		}
		return s.toString();
	}

	@Override
	public String toString() {
		return "[" + getKeysString(0) + "]";
	}

}
