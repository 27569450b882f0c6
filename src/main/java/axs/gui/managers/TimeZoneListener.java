package axs.gui.managers;

import java.util.TimeZone;

/**
 * Told when the time zone of the client changes.
 */
public interface TimeZoneListener {

	/**
	 * This is called on the thread that fires the change, once per registration.
	 */
	void timeZoneChanged(TimeZone newZone);
}
