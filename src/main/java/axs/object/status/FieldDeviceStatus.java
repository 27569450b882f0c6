/*
 * Extends FDStatus, whose bits end at 8, with bits 10 to 18 for download, power, battery and fault
 * state. It gives a getter per bit and hasPowerSupply, which combines three of them; neither class
 * names bit 9.
 */
package axs.object.status;

/**
 * Status of a field device (reader, expander...): communication, debug, firmware, power and battery bits.
 */
public class FieldDeviceStatus extends FDStatus {

	static final long serialVersionUID = 668191190174441383L;

	public static final byte DOWNLOADING = 10;
	/**
	 * POWER_UNKNOWN, BATTERY_POWER and BATTERY_FAILURE sit at 11, 12 and 15 here but at 10, 11 and
	 * 13 in FMCStatus. Constants from one class read other bits on the other's status.
	 */
	public static final byte POWER_UNKNOWN = 11;
	public static final byte BATTERY_POWER = 12;
	public static final byte INVALID = 13;
	public static final byte BATTERY_DISCONNECTED = 14;
	public static final byte BATTERY_FAILURE = 15;
	public static final byte AUTO_EXCLUDED = 16;
	public static final byte FAILURE = 17;
	public static final byte POWER_OFF = 18;

	public FieldDeviceStatus() {
	}

	public FieldDeviceStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public FieldDeviceStatus(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[DOWNLOADING] = new StatusInfo(DOWNLOADING, "downloading");
		info[POWER_UNKNOWN] = new StatusInfo(POWER_UNKNOWN, "powerUnknown");
		info[BATTERY_POWER] = new StatusInfo(BATTERY_POWER, "batteryPower");
		info[INVALID] = new StatusInfo(INVALID, "invalid");
		info[BATTERY_DISCONNECTED] = new StatusInfo(BATTERY_DISCONNECTED, "batteryDisconnected");
		info[BATTERY_FAILURE] = new StatusInfo(BATTERY_FAILURE, "batteryFailure");
		info[AUTO_EXCLUDED] = new StatusInfo(AUTO_EXCLUDED, "autoExcluded");
		info[FAILURE] = new StatusInfo(FAILURE, "failure");
		info[POWER_OFF] = new StatusInfo(POWER_OFF, "powerOff");
	}

	public boolean isDownloading() {
		return getBit(DOWNLOADING);
	}

	public boolean isPowerUnknown() {
		return getBit(POWER_UNKNOWN);
	}

	public boolean isBatteryPower() {
		return getBit(BATTERY_POWER);
	}

	public boolean isInvalid() {
		return getBit(INVALID);
	}

	public boolean isBatteryDisconnected() {
		return getBit(BATTERY_DISCONNECTED);
	}

	public boolean isBatteryFailure() {
		return getBit(BATTERY_FAILURE);
	}

	public boolean isAutoExcluded() {
		return getBit(AUTO_EXCLUDED);
	}

	public boolean isFailure() {
		return getBit(FAILURE);
	}

	public boolean isPowerOff() {
		return getBit(POWER_OFF);
	}

	/** @return true when the device runs on mains power, as far as it is known */
	public boolean hasPowerSupply() {
		// True only when bits 11, 18 and 12 are all clear. BATTERY_FAILURE and
		// BATTERY_DISCONNECTED are not checked, so a status with only bit 14 set still returns
		// true, while bit 12 alone gives false.
		return !isPowerUnknown() && !isPowerOff() && !isBatteryPower();
	}
}
