package axs.util.collection;

/**
 * Creates the queues the threads exchange their messages with.
 */
public final class QueueFactory {

	/** Capacity of the queues made without one. */
	private static final int DEFAULT_SIZE = 1024;

	private QueueFactory() {
	}

	/** A queue without limit. */
	public static IQueue getQueue() {
		// Integer.MAX_VALUE as capacity stands for no limit on puts.
		return new LinkedQueue(Integer.MAX_VALUE);
	}

	/** A queue that refuses puts beyond the capacity. */
	public static IQueue getQueue(int capacity) {
		return new LinkedQueue(capacity);
	}

	/**
	 * Without a capacity, the circular queue holds DEFAULT_SIZE entries.
	 */
	public static ICircularQueue getCircularQueue() {
		return new CircularQueue(DEFAULT_SIZE);
	}

	public static ICircularQueue getCircularQueue(int capacity) {
		return new CircularQueue(capacity);
	}
}
