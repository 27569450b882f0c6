/*
 * Adds forced, transit-denied and transit-granted bits, at 20 to 22, to LegacyDeviceStatus, and
 * reports bit 20 as the device's forced bit through getForcedIndex.
 */
package axs.object.status;

/**
 * Status of objects of type LegacyAc.
 */
public class LegacyAcStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 162062131846592921L;

	public static final byte FORCED = 20;
	public static final byte TRANSIT_DENIED = 21;
	public static final byte TRANSIT_GRANTED = 22;

	public LegacyAcStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[FORCED] = new StatusInfo(FORCED, "forced");
		info[TRANSIT_DENIED] = new StatusInfo(TRANSIT_DENIED, "transitDenied");
		info[TRANSIT_GRANTED] = new StatusInfo(TRANSIT_GRANTED, "transitGranted");
	}

	public boolean isForced() {
		return getBit(FORCED);
	}

	public boolean isTransitDenied() {
		return getBit(TRANSIT_DENIED);
	}

	public boolean isTransitGranted() {
		return getBit(TRANSIT_GRANTED);
	}

	@Override
	public int getForcedIndex() {
		// Overrides the -1 of LegacyDeviceStatus, so code that asks a legacy status for its forced
		// bit gets 20 here and in every subclass.
		return FORCED;
	}
}
