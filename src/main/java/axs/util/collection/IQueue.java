package axs.util.collection;

/**
 * A FIFO queue of objects, safe to share between threads; put and putFirst tell whether the
 * object went in.
 */
public interface IQueue extends IQueueRead {

	/**
	 * False means the object was not queued.
	 */
	boolean put(Object o);

	boolean putFirst(Object o);

	/** Removes the queued object equal to the given one and returns it; null when none. */
	Object remove(Object o);

	void clear();

	boolean isFull();
}
