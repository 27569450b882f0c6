package axs.util.collection;

import java.util.ArrayDeque;

/**
 * The last values put, at most a given number, oldest first.
 */
public class LongSet {

	private final int max;
	private final ArrayDeque<Long> values = new ArrayDeque<Long>();

	public LongSet(int max) {
		this.max = Math.max(1, max);
	}

	public synchronized void putValue(long value) {
		values.addLast(value);
		// Duplicates are kept. With max 2, putting 1, 2, 3 leaves 2, 3.
		while (values.size() > max)
			values.removeFirst();
	}

	public synchronized boolean isEmpty() {
		return values.isEmpty();
	}

	/** The oldest value, or null. */
	public synchronized Object getFirst() {
		return values.peekFirst();
	}

	public synchronized int size() {
		return values.size();
	}
}
