package axs.db;

import axs.object.beans.IZoneChanger;

/**
 * A record of a device that moves users between zones (gate, legacy device).
 */
public interface ZoneChangerRecord {

	/**
	 * Lets callers reach the zone changer bean without knowing the record type.
	 */
	IZoneChanger getBean();
}
