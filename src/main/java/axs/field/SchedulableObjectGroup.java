package axs.field;

import axs.field.objects.SchedulableObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects of a scheduler, in polling order; safe to use from the scheduler thread and the
 * threads that add and remove objects.
 */
public class SchedulableObjectGroup {

	/**
	 * Every access is synchronized on this group, so the list is never shared unguarded.
	 */
	private final List<SchedulableObject> list = new ArrayList<SchedulableObject>();

	public synchronized int size() {
		return list.size();
	}

	public synchronized SchedulableObject get(int index) {
		return list.get(index);
	}

	public synchronized boolean contains(SchedulableObject o) {
		return list.contains(o);
	}

	public synchronized void add(int index, SchedulableObject o) {
		// An index out of range is clamped: below zero inserts first, past the end appends, e.g.
		// add(7, o) on 3 objects appends.
		list.add(Math.max(0, Math.min(index, list.size())), o);
	}

	public synchronized boolean remove(SchedulableObject o) {
		return list.remove(o);
	}

	public synchronized void clear() {
		list.clear();
	}

	@Override
	public synchronized String toString() {
		final StringBuilder s = new StringBuilder("[");
		for (int i = 0; i < list.size(); i++) {
			if (i > 0)
				s.append(",");
			s.append(list.get(i).getName());
		}
		return s.append("]").toString();
	}

}
