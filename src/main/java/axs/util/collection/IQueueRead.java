package axs.util.collection;

/**
 * The reading side of a FIFO queue of objects.
 */
public interface IQueueRead {

	/** Takes the head of the queue; null when empty. */
	Object get();

	/** The head of the queue, left in it; null when empty. */
	Object getFirst();

	int size();

	boolean isEmpty();

	boolean contains(Object o);

	Object[] toArray();

	/**
	 * Follows Collection.toArray(T[]): the given array is filled when it is large enough.
	 */
	Object[] toArray(Object[] a);

	/** A snapshot of the queued objects, head first. */
	java.util.Collection<?> values();
}
