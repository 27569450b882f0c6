package axs.field.daemon.apb;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Servers registered with this APB server. A registration lasts the given number of server loops
 * (checks) unless it is renewed; 0 or less keeps it until unregistered.
 */
public class ApbRegistrationHandler extends ProxyDebugger {

	private final int maxLoops;
	private final Map<String, Integer> registered = new TreeMap<String, Integer>();

	public ApbRegistrationHandler(Debugger debugger, int maxLoops) {
		super(debugger);
		this.maxLoops = maxLoops;
	}

	public synchronized boolean register(String who) {
		if (who == null)
			return false;
		// Each register call puts the count back to 0, renewing the registration; only new names
		// are logged.
		if (registered.put(who, Integer.valueOf(0)) == null)
			debug("REGISTERED: " + who);
		return true;
	}

	public synchronized boolean unregister(String who) {
		final boolean removed = who != null && registered.remove(who) != null;
		if (removed)
			debug("UNREGISTERED: " + who);
		return removed;
	}

	/**
	 * One server loop: ages the registrations and drops the expired ones.
	 */
	public synchronized void check() {
		// A limit of 0 or less means registrations never age.
		if (maxLoops <= 0)
			return;
		for (Iterator<Map.Entry<String, Integer>> it = registered.entrySet().iterator(); it.hasNext();) {
			final Map.Entry<String, Integer> e = it.next();
			final int loops = e.getValue().intValue() + 1;
			// With maxLoops 3, an unrenewed registration survives three checks and is dropped on
			// the fourth.
			if (loops > maxLoops) {
				error("REGISTRATION EXPIRED: " + e.getKey());
				// Removing through the iterator keeps the loop going without a
				// ConcurrentModificationException.
				it.remove();
			} else
				e.setValue(Integer.valueOf(loops));
		}
	}

	@Override
	public synchronized String toString() {
		return "Registered" + registered.keySet();
	}

}
