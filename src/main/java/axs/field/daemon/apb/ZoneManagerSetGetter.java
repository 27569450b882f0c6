package axs.field.daemon.apb;

import java.util.Set;

/**
 * The ids of the objects (records of the tables related to zones) owned by the local net device.
 */
public class ZoneManagerSetGetter implements IRecordSetGetter {

	private final int localId;

	public ZoneManagerSetGetter(int localId) {
		this.localId = localId;
	}

	public int getLocalId() {
		return localId;
	}

	public Set getNewRecordSet() {
		// Counts objects owned by the device whatever their zone, as a new set on each call.
		return Libs.getNetDeviceRelatedId(localId);
	}

	public String toString() {
		return "ZoneManagerSetGetter[" + localId + "]";
	}
}
