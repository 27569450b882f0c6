package axs.util.collection;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Walks the keys of a set of map entries.
 */
public class EntrySetKeyIterator implements Iterator<Object> {

	private final Iterator<?> entries;

	public EntrySetKeyIterator(Set<?> entrySet) {
		this.entries = entrySet.iterator();
	}

	public boolean hasNext() {
		return entries.hasNext();
	}

	public Object next() {
		// Each element must be a Map.Entry, or this throws ClassCastException.
		return ((Map.Entry<?, ?>) entries.next()).getKey();
	}
}
