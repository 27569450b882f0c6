package axs.field.daemon.apb;

import java.util.Set;

/**
 * The ids of the objects (records of the tables related to zones) placed in one zone.
 */
public class ZoneInfoSetGetter implements IRecordSetGetter {

	private final int zoneId;

	public ZoneInfoSetGetter(int zoneId) {
		this.zoneId = zoneId;
	}

	public int getZoneId() {
		return zoneId;
	}

	public Set getNewRecordSet() {
		// Scans every zone related table on each call and returns a new set.
		return Libs.getZoneRelatedId(zoneId);
	}

	public String toString() {
		return "ZoneInfoSetGetter[" + zoneId + "]";
	}
}
