/*
 * A FIFO queue over a deque, with every access synchronized on the queue. Puts that would exceed
 * the capacity are refused; CircularQueue overrides the puts to evict instead.
 */
package axs.util.collection;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Synchronized FIFO queue of bounded size; a put on a full queue is refused.
 */
class LinkedQueue implements IQueue {

	protected final ArrayDeque<Object> items = new ArrayDeque<Object>();
	protected final int capacity;

	LinkedQueue(int capacity) {
		// Zero or negative means unbounded.
		this.capacity = capacity <= 0 ? Integer.MAX_VALUE : capacity;
	}

	public synchronized boolean put(Object o) {
		// Refused rather than blocking: callers must check the result. Null is refused so that get
		// can use null to signal an empty queue.
		if (o == null || items.size() >= capacity)
			return false;
		items.addLast(o);
		return true;
	}

	public synchronized boolean putFirst(Object o) {
		if (o == null || items.size() >= capacity)
			return false;
		items.addFirst(o);
		return true;
	}

	public synchronized Object get() {
		return items.pollFirst();
	}

	public synchronized Object getFirst() {
		return items.peekFirst();
	}

	public synchronized Object remove(Object o) {
		for (Iterator<Object> it = items.iterator(); it.hasNext();) {
			Object x = it.next();
			// Safe to call equals on x because puts never admit null.
			if (x.equals(o)) {
				it.remove();
				return x;
			}
		}
		return null;
	}

	public synchronized int size() {
		return items.size();
	}

	public synchronized boolean isEmpty() {
		return items.isEmpty();
	}

	public synchronized boolean isFull() {
		return items.size() >= capacity;
	}

	public synchronized boolean contains(Object o) {
		// contains(null) is false without scanning.
		return o != null && items.contains(o);
	}

	public synchronized void clear() {
		items.clear();
	}

	public synchronized Object[] toArray() {
		return items.toArray();
	}

	public synchronized java.util.Collection<?> values() {
		// A copy, so callers can iterate it without holding the lock.
		return new java.util.ArrayList<Object>(items);
	}

	public synchronized Object[] toArray(Object[] a) {
		return items.toArray(a);
	}

	/**
	 * The size and at most max of the queued objects, head first.
	 */
	public synchronized String toString(int max) {
		StringBuilder sb = new StringBuilder("[size=").append(items.size());
		if (capacity != Integer.MAX_VALUE)
			sb.append("/").append(capacity);
		int n = 0;
		for (Object o : items) {
			// With capacity 5, items a, b, c and max 2, this gives "[size=3/5,a,b,...]".
			if (n++ >= max) {
				sb.append(",...");
				break;
			}
			sb.append(",").append(o);
		}
		return sb.append("]").toString();
	}

	@Override
	public String toString() {
		return toString(10);
	}
}
