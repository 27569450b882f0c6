package axs.db.store;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners told of the errors of a store.
 */
public class ThrowableListenerList implements ThrowableListener {

	private static final ThrowableListener[] EMPTY = new ThrowableListener[0];

	private final List<ThrowableListener> list = new ArrayList<ThrowableListener>();

	public synchronized boolean add(ThrowableListener listener) {
		// Null and duplicates are refused, so each listener is told once per error.
		if (listener == null || list.contains(listener))
			return false;
		return list.add(listener);
	}

	public synchronized boolean remove(ThrowableListener listener) {
		return list.remove(listener);
	}

	public synchronized ThrowableListener[] array() {
		return list.toArray(EMPTY);
	}

	/**
	 * Tells every listener; an error of one listener does not stop the others.
	 */
	public void onThrowable(Throwable t) {
		// Works on a snapshot taken under the lock, so a listener may add or remove listeners
		// while being told.
		ThrowableListener[] all = array();
		for (int i = 0; i < all.length; i++) {
			try {
				all[i].onThrowable(t);
			} catch (Throwable ignored) {
			}
		}
	}

	public String toString() {
		return list.toString();
	}
}
