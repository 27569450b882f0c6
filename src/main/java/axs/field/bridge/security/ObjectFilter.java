package axs.field.bridge.security;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The last event seen for each object and alarm, so a status read again reports only what
 * changed.
 */
public class ObjectFilter {

	private final Map<String, EventMessage> events = new HashMap<>();

	/**
	 * The key is id and alarm, e.g. id 12 and alarm 66 give "12/66". A later event for the same
	 * pair replaces the earlier one.
	 */
	private static String key(EventMessage e) {
		return e.id + "/" + e.alarmCode;
	}

	/**
	 * @return the last event of the same object and alarm, null when none
	 */
	public synchronized EventMessage get(EventMessage event) {
		return events.get(key(event));
	}

	public synchronized void add(EventMessage event) {
		events.put(key(event), event);
	}

	/**
	 * Forgets the events of one object.
	 * @return true when there were some
	 */
	public synchronized boolean clear(Integer id) {
		// A null id removes nothing.
		if (id == null) {
			return false;
		}
		boolean removed = false;
		// Removal goes through the iterator, so entries can be dropped while the map is scanned.
		for (Iterator<EventMessage> it = events.values().iterator(); it.hasNext();) {
			if (it.next().id == id.intValue()) {
				it.remove();
				removed = true;
			}
		}
		return removed;
	}

	public synchronized void clear() {
		events.clear();
	}
}
