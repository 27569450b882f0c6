package axs.field;

import axs.interfaces.linkable.Linkable;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The three maps of a container, keyed by object id: linked objects, objects that failed to link
 * and hidden objects. All changes hold the maps lock.
 */
public class ContainerMaps {

	private final Object lock = new Object();
	/**
	 * Keyed by Integer id in ascending order. Anyone iterating from outside needs getMapsLock,
	 * since changes here hold it.
	 */
	private final Map linkedOK = new TreeMap();
	private final Map linkedKO = new TreeMap();
	private final Map hidden = new TreeMap();

	public Object getMapsLock() {
		return lock;
	}

	public Map getLinkedOK() {
		return linkedOK;
	}

	public Map getLinkedKO() {
		return linkedKO;
	}

	public Map getHidden() {
		return hidden;
	}

	/**
	 * Puts the object in the linked map when connected, else in the failed one, and out of the
	 * other.
	 */
	public void move(Linkable obj, Integer id, boolean connected) {
		synchronized (lock) {
			if (connected) {
				// An id is kept in at most one of the two link maps.
				linkedKO.remove(id);
				linkedOK.put(id, obj);
			} else {
				linkedOK.remove(id);
				linkedKO.put(id, obj);
			}
		}
	}

	/**
	 * Same as move, while iterating over the map the object is in: the entry leaves through the
	 * iterator.
	 */
	public void move(Iterator iterator, Linkable obj, Integer id, boolean connected) {
		// The iterator must run over linkedOK or linkedKO. Removing through it keeps the iteration
		// valid.
		synchronized (lock) {
			iterator.remove();
			(connected ? linkedOK : linkedKO).put(id, obj);
		}
	}

	public void remove(int id) {
		// The keys are boxed once and compare by value in the TreeMaps.
		final Integer key = Integer.valueOf(id);
		synchronized (lock) {
			linkedOK.remove(key);
			linkedKO.remove(key);
			hidden.remove(key);
		}
	}

	public void clear() {
		synchronized (lock) {
			linkedOK.clear();
			linkedKO.clear();
			hidden.clear();
		}
	}

}
