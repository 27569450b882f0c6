package axs.db.store;

import java.util.ArrayList;
import java.util.List;

/**
 * Triggers of a store; read often from the store thread, changed seldom, so the array is rebuilt
 * on change.
 */
public class TriggerList {

	private static final Trigger[] EMPTY = new Trigger[0];

	private final List<Trigger> list = new ArrayList<Trigger>();

	private volatile Trigger[] array = EMPTY;

	/**
	 * @return false when trigger is null or already listed
	 */
	public synchronized boolean add(Trigger trigger) {
		if (trigger == null || list.contains(trigger))
			return false;
		list.add(trigger);
		// A new array is built on every change, so a reader keeps iterating its old array
		// unchanged and never takes the lock.
		array = list.toArray(EMPTY);
		return true;
	}

	public synchronized boolean remove(Trigger trigger) {
		if (!list.remove(trigger))
			return false;
		array = list.toArray(EMPTY);
		return true;
	}

	/**
	 * The returned array is shared with every reader. Callers must not write into it.
	 */
	public Trigger[] array() {
		return array;
	}
}
