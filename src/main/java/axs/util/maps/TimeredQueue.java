package axs.util.maps;

import axs.util.collection.ICircularQueue;
import axs.util.collection.IQueue;

import java.util.Collection;

/**
 * A queue whose head is timed: the time it became the head (or was last retried) and the
 * retries made on it, up to a maximum. The queue operations are those of the wrapped queue; the
 * head time restarts whenever the head changes through put, putFirst, get, remove or clear.
 */
public class TimeredQueue implements ICircularQueue {

	private final IQueue queue;
	private final int maxRetries;
	private long timeStamp = System.currentTimeMillis();
	private int retries = 0;

	public TimeredQueue(IQueue queue, int maxRetries) {
		this.queue = queue;
		this.maxRetries = maxRetries;
	}

	public synchronized boolean put(Object o) {
		boolean wasEmpty = queue.isEmpty();
		boolean ok = queue.put(o);
		// Only an element put into an empty queue becomes the head, so only then does the time
		// restart.
		if (ok && wasEmpty)
			newHead();
		return ok;
	}

	private void newHead() {
		timeStamp = System.currentTimeMillis();
		// Retries belong to the head, so a new head starts from zero.
		retries = 0;
	}

	/** Takes the head; the next one starts its time. */
	public synchronized Object get() {
		Object o = queue.get();
		// Restarts even when the queue was empty or the taken element was null.
		newHead();
		return o;
	}

	public synchronized boolean putFirst(Object o) {
		boolean ok = queue.putFirst(o);
		if (ok)
			newHead();
		return ok;
	}

	public synchronized Object remove(Object o) {
		// Checked before removal, since afterwards the head has already changed.
		boolean wasHead = o != null && o.equals(queue.getFirst());
		Object r = queue.remove(o);
		if (wasHead && r != null)
			newHead();
		return r;
	}

	public synchronized boolean isFull() {
		return queue.isFull();
	}

	public synchronized boolean contains(Object o) {
		return queue.contains(o);
	}

	public synchronized Object[] toArray() {
		return queue.toArray();
	}

	public synchronized Object[] toArray(Object[] a) {
		return queue.toArray(a);
	}

	public synchronized Collection<?> values() {
		return queue.values();
	}

	public synchronized Object getFirst() {
		return queue.getFirst();
	}

	public synchronized boolean isEmpty() {
		return queue.isEmpty();
	}

	public synchronized int size() {
		return queue.size();
	}

	public synchronized void clear() {
		queue.clear();
		newHead();
	}

	/** When the head became the head, or was last retried. */
	public synchronized long getTimeStamp() {
		return timeStamp;
	}

	/** One more retry of the head: its time starts again. */
	public synchronized void restart() {
		// The queue is untouched: the same head stays, with one retry more.
		retries++;
		timeStamp = System.currentTimeMillis();
	}

	public synchronized int retries() {
		return retries;
	}

	/** True when the head had all its retries. */
	public synchronized boolean isElapsed() {
		// With maxRetries 0 or less every head counts as elapsed at once.
		return retries >= maxRetries;
	}
}
