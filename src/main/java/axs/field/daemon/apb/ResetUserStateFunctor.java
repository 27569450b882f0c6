package axs.field.daemon.apb;

import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.types.UserState;
import axs.interfaces.Debugger;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Resets the state of every user of the user store at the given time; returns how many were
 * reset (Integer).
 */
public class ResetUserStateFunctor implements MapStoreFunctor {

	private final Debugger debugger;
	private final long time;

	public ResetUserStateFunctor(Debugger debugger, long time) {
		this.debugger = debugger;
		this.time = time;
	}

	@Override
	public Object function(MapStore store, Set entries) {
		int count = 0;
		for (Iterator it = entries.iterator(); it.hasNext();) {
			final Object value = ((Map.Entry) it.next()).getValue();
			// Entries with other values are skipped and are not counted.
			if (value instanceof UserState) {
				final UserState us = (UserState) value;
				// Locks the state itself, so the reset does not interleave with other code that
				// synchronizes on it.
				synchronized (us) {
					us.reset(time);
				}
				count++;
			}
		}
		if (debugger != null)
			debugger.debug("RESET " + count + " USER STATES");
		return Integer.valueOf(count);
	}
}
