/*
 * Walks an array front to back with one cursor; elements are returned as stored and removal is
 * always refused.
 */
package axs.db.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over an array.
 */
public class ObjectArrayIterator implements Iterator {

	private final Object[] array;

	private int next = 0;

	public ObjectArrayIterator(Object[] array) {
		// A null array becomes an empty one, so hasNext is false at once.
		this.array = array == null ? new Object[0] : array;
	}

	public boolean hasNext() {
		return next < array.length;
	}

	public Object next() {
		if (!hasNext())
			throw new NoSuchElementException();
		return array[next++];
	}

	public void remove() {
		throw new UnsupportedOperationException("remove() is not supported.");
	}
}
