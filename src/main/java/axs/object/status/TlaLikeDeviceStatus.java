/*
 * Extends LegacyAcStatus with six bits at indexes 23 to 28: busy, emergency, lock, open,
 * powerFailure and transitAnomaly. fillInfo adds their labels after the LegacyAcStatus ones, and
 * each accessor reads one bit through getBit.
 */
package axs.object.status;

/**
 * Status of objects of type TlaLikeDevice.
 */
public class TlaLikeDeviceStatus extends LegacyAcStatus {

	static final long serialVersionUID = 1037560460915970617L;

	/**
	 * TraxStatus uses the same indexes 23 to 28 for other meanings, so bit 23 is busy here but
	 * batteryPower there. Read raw bits only through the class that matches the object's type.
	 */
	public static final byte BUSY = 23;
	public static final byte EMERGENCY = 24;
	public static final byte LOCK = 25;
	public static final byte OPEN = 26;
	public static final byte POWER_FAILURE = 27;
	public static final byte TRANSIT_ANOMALY = 28;

	public TlaLikeDeviceStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[BUSY] = new StatusInfo(BUSY, "busy");
		info[EMERGENCY] = new StatusInfo(EMERGENCY, "emergency");
		info[LOCK] = new StatusInfo(LOCK, "lock");
		info[OPEN] = new StatusInfo(OPEN, "open");
		info[POWER_FAILURE] = new StatusInfo(POWER_FAILURE, "powerFailure");
		info[TRANSIT_ANOMALY] = new StatusInfo(TRANSIT_ANOMALY, "transitAnomaly");
	}

	public boolean isBusy() {
		return getBit(BUSY);
	}

	public boolean isEmergency() {
		return getBit(EMERGENCY);
	}

	public boolean isLock() {
		return getBit(LOCK);
	}

	public boolean isOpen() {
		return getBit(OPEN);
	}

	public boolean isPowerFailure() {
		return getBit(POWER_FAILURE);
	}

	public boolean isTransitAnomaly() {
		return getBit(TRANSIT_ANOMALY);
	}
}
