package axs.util.collection;

import java.util.LinkedList;

/**
 * A linked list that also hands out an entry for an added element, so that this very element
 * (not an equal one) can be removed later.
 */
public class ExtensibleLinkedList<T> extends LinkedList<T> {

	private static final long serialVersionUID = 1L;

	/** The handle of an element added by {@link ExtensibleLinkedList#addLastElement(Object)}. */
	public static final class Entry<T> {
		private final T element;

		private Entry(T element) {
			this.element = element;
		}
	}

	public Entry<T> addLastElement(T element) {
		addLast(element);
		// The entry holds only the element, not its node, so remove walks the list in linear time.
		return new Entry<T>(element);
	}

	/**
	 * Removes the element of the entry (by identity); returns it, or null when it was not there.
	 */
	public T remove(Entry<T> entry) {
		for (java.util.Iterator<T> it = iterator(); it.hasNext();) {
			// Compared by identity, so an equal but distinct element stays. If the same object was
			// added twice, its first occurrence goes.
			if (it.next() == entry.element) {
				it.remove();
				return entry.element;
			}
		}
		return null;
	}
}
