package axs.util.collection;

/**
 * Queue of fixed capacity: a put on a full queue drops the oldest object to make room.
 */
public class CircularQueue extends LinkedQueue implements ICircularQueue {

	public CircularQueue(int capacity) {
		super(capacity);
	}

	@Override
	public synchronized boolean put(Object o) {
		if (o == null)
			return false;
		// Drops from the head to make room: with capacity 3 holding a,b,c, put d leaves b,c,d.
		while (items.size() >= capacity)
			items.pollFirst();
		items.addLast(o);
		return true;
	}

	@Override
	public synchronized boolean putFirst(Object o) {
		if (o == null)
			return false;
		// Drops from the tail instead, the end opposite to where it adds.
		while (items.size() >= capacity)
			items.pollLast();
		items.addFirst(o);
		return true;
	}

	@Override
	public synchronized boolean isFull() {
		// Never full, since a put always makes room.
		return false;
	}
}
