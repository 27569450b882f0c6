package axs.util.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * A list shared between threads, read through snapshots that later changes do not touch.
 */
public class ListArray {

	private final List<Object> list = new ArrayList<Object>();

	/** A null is not added (arrays of optional elements hold nulls). */
	public synchronized boolean add(Object o) {
		// Returns false for null and does not add it.
		return o != null && list.add(o);
	}

	public synchronized boolean remove(Object o) {
		// Removes the first element equal by equals.
		return list.remove(o);
	}

	/** A snapshot of the elements. */
	public synchronized Object[] array() {
		// A new array on each call, so it can be walked while other threads add or remove.
		return list.toArray();
	}

	@Override
	public synchronized String toString() {
		return list.toString();
	}
}
