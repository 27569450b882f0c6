/*
 * Presents several queues, in constructor order, as one read-only queue. get and getFirst answer
 * from the first queue that yields a non-null object, so earlier queues take priority. The count,
 * emptiness and membership checks and the array and collection views combine every queue in that
 * same order.
 */
package axs.util.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads several queues as one: each queue is read only when those before it are empty.
 */
public class AggregateQueueRead implements IQueueRead {

	private final IQueueRead[] queues;

	public AggregateQueueRead(IQueueRead... queues) {
		this.queues = queues;
	}

	/**
	 * A queue whose get returns null is passed over. For example, with A empty and B holding x,
	 * get takes x from B and leaves A untouched.
	 */
	public Object get() {
		for (IQueueRead q : queues) {
			Object o = q.get();
			if (o != null)
				return o;
		}
		return null;
	}

	public Object getFirst() {
		for (IQueueRead q : queues) {
			Object o = q.getFirst();
			if (o != null)
				return o;
		}
		return null;
	}

	public int size() {
		int n = 0;
		for (IQueueRead q : queues)
			n += q.size();
		return n;
	}

	public boolean isEmpty() {
		for (IQueueRead q : queues)
			if (!q.isEmpty())
				return false;
		return true;
	}

	public boolean contains(Object o) {
		for (IQueueRead q : queues)
			if (q.contains(o))
				return true;
		return false;
	}

	/**
	 * Elements come queue by queue, each in the order its own toArray gives.
	 */
	public Object[] toArray() {
		List<Object> all = new ArrayList<Object>();
		for (IQueueRead q : queues)
			for (Object o : q.toArray())
				all.add(o);
		return all.toArray();
	}

	public java.util.Collection<?> values() {
		List<Object> all = new ArrayList<Object>();
		for (IQueueRead q : queues)
			all.addAll(q.values());
		return all;
	}

	public Object[] toArray(Object[] a) {
		List<Object> all = new ArrayList<Object>();
		for (IQueueRead q : queues)
			for (Object o : q.toArray())
				all.add(o);
		return all.toArray(a);
	}
}
