package axs.util.collection;

import java.util.Map;

/**
 * A map entry ordered by the text of its key, so that entries can be kept in sorted sets.
 */
public class ComparableEntry implements Map.Entry<Object, Object>, Comparable<ComparableEntry> {

	private final Object key;
	private Object value;

	public ComparableEntry(Map.Entry<?, ?> entry) {
		this.key = entry.getKey();
		this.value = entry.getValue();
	}

	public Object getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}

	public Object setValue(Object v) {
		Object old = value;
		value = v;
		return old;
	}

	public int compareTo(ComparableEntry o) {
		// Keys compare by text, so 10 sorts before 9 and the key 1 equals the key "1"; a null key
		// compares as "null".
		return String.valueOf(key).compareTo(String.valueOf(o.key));
	}

	@Override
	public boolean equals(Object o) {
		// Only the key text counts, as in compareTo and hashCode, so all three agree in sorted and
		// hashed sets.
		return o instanceof ComparableEntry && String.valueOf(key).equals(String.valueOf(((ComparableEntry) o).key));
	}

	@Override
	public int hashCode() {
		return String.valueOf(key).hashCode();
	}

	@Override
	public String toString() {
		return key + "=" + value;
	}
}
