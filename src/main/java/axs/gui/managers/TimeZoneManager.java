package axs.gui.managers;

import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners of time zone changes and tells them of each change.
 */
public final class TimeZoneManager {

	/**
	 * Copy-on-write, so firing iterates a snapshot and registering from another thread needs no
	 * lock. Listeners are never removed.
	 */
	private static final CopyOnWriteArrayList<TimeZoneListener> listeners = new CopyOnWriteArrayList<>();

	private TimeZoneManager() {
	}

	/** a listener registered twice is told once */
	public static void register(TimeZoneListener listener) {
		if (listener != null)
			listeners.addIfAbsent(listener);
	}

	/**
	 * Listeners are told in the order they registered. An exception from one stops those after it.
	 */
	public static void fireTimeZoneChanged(TimeZone newZone) {
		for (TimeZoneListener l : listeners)
			l.timeZoneChanged(newZone);
	}
}
