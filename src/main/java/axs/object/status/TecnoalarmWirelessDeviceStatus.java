/*
 * Adds alarm at index 9 and batteryLow at index 10 to the bus device bits 4 to 8. fillInfo chains
 * up first, and the accessors read single bits.
 */
package axs.object.status;

/**
 * Status of objects of type TecnoalarmWirelessDevice.
 */
public class TecnoalarmWirelessDeviceStatus extends TecnoalarmBusDeviceStatus {

	static final long serialVersionUID = 983758949031962545L;

	public static final byte ALARM = 9;
	public static final byte BATTERY_LOW = 10;

	public TecnoalarmWirelessDeviceStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[ALARM] = new StatusInfo(ALARM, "alarm");
		info[BATTERY_LOW] = new StatusInfo(BATTERY_LOW, "batteryLow");
	}

	public boolean isAlarm() {
		return getBit(ALARM);
	}

	public boolean isBatteryLow() {
		return getBit(BATTERY_LOW);
	}
}
