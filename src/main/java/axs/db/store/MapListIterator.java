package axs.db.store;

import java.util.List;
import java.util.ListIterator;

/**
 * Read-only iterator over the records of a map store in key order; the keys are taken when it is
 * built, each record is read when reached (records deleted meanwhile come as null).
 */
public class MapListIterator implements ListIterator {

	private final MapStore store;

	private final List keys;

	private int next = 0;

	public MapListIterator(MapStore store) {
		this.store = store;
		// The key list is fixed for the life of the iterator. hasNext and the indexes go by its
		// size.
		this.keys = store.getKeyList();
	}

	public boolean hasNext() {
		return next < keys.size();
	}

	public Object next() {
		if (!hasNext())
			throw new java.util.NoSuchElementException();
		return store.get(keys.get(next++));
	}

	public boolean hasPrevious() {
		return next > 0;
	}

	public Object previous() {
		if (!hasPrevious())
			throw new java.util.NoSuchElementException();
		// The cursor moves back first, so next() after previous() gives the same record again.
		return store.get(keys.get(--next));
	}

	public int nextIndex() {
		return next;
	}

	public int previousIndex() {
		return next - 1;
	}

	/**
	 * All changing operations throw, since the view is read-only.
	 */
	public void remove() {
		throw new UnsupportedOperationException();
	}

	public void set(Object o) {
		throw new UnsupportedOperationException();
	}

	public void add(Object o) {
		throw new UnsupportedOperationException();
	}
}
