package axs.console;

import axs.machine.Machine;
import axs.util.logger.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Log of the state machines and devices of the field: each user subscribes with a display name
 * and its lines are written under that name.
 */
public final class Console {

	private static final Map<Object, String> USERS = new ConcurrentHashMap<Object, String>();

	private Console() {
	}

	/** Registers the user under the name; the name ends with the index in quotes. */
	public static void subscribeUser(Object user, String name) {
		if (user != null) {
			// A null name is stored as the string form of the user, because a ConcurrentHashMap
			// cannot hold null values.
			USERS.put(user, name == null ? String.valueOf(user) : name);
		}
	}

	public static void unsubscribeUser(Object user) {
		if (user != null) {
			USERS.remove(user);
		}
	}

	/** Renames the user with the given index, keeping the index in the name. */
	public static void changeName(Integer index, String name) {
		if (index == null) {
			return;
		}
		final String suffix = " \"" + index + "\"";
		// The iterator is weakly consistent: users subscribing meanwhile may or may not be
		// renamed. setValue writes through to the map.
		for (Iterator<Map.Entry<Object, String>> it = USERS.entrySet().iterator(); it.hasNext();) {
			final Map.Entry<Object, String> entry = it.next();
			final Object user = entry.getKey();
			// A machine with the index matches even when its name lacks the suffix. For index 3
			// the suffix is ` "3"`.
			if ((user instanceof Machine && index.equals(((Machine) user).getIndexValue())) || entry.getValue().endsWith(suffix)) {
				entry.setValue(name + suffix);
			}
		}
	}

	/** Name of the user, or its string form when it did not subscribe. */
	public static String getName(Object user) {
		final String name = user == null ? null : USERS.get(user);
		return name == null ? String.valueOf(user) : name;
	}

	public static void log(Object user, String message) {
		if (Logger.isEnabled()) {
			Logger.statemachineReport("[" + getName(user) + "] " + message);
		}
	}
}
