package axs.field.objects.physical;

import axs.util.TextUtils;

/**
 * Power state of a field device as its status reply reports it: bit 0 mains present, bit 1
 * battery failure, bit 2 configuration error.
 */
public class Battery {

	private static final int POWER_PRESENT_BIT = 0;
	private static final int BATTERY_FAILURE_BIT = 1;
	private static final int CONFIGURATION_ERROR_BIT = 2;

	private final String name;

	/**
	 * Starts true so the device is not shown as power failure before its first status reply.
	 */
	private boolean powerPresent = true;
	private boolean batteryFailure;
	private boolean configurationError;

	public Battery(String name, String id) {
		this.name = name;
	}

	/**
	 * Takes the battery status byte of a status reply.
	 */
	public void setStatus(byte status) {
		// Goes through the setter so an override also sees reply updates. A status with bits 0 and
		// 2 set means mains present, no battery failure, configuration error.
		setPowerPresent(TextUtils.getBit(status, POWER_PRESENT_BIT));
		batteryFailure = TextUtils.getBit(status, BATTERY_FAILURE_BIT);
		configurationError = TextUtils.getBit(status, CONFIGURATION_ERROR_BIT);
	}

	public boolean isPowerPresent() {
		return powerPresent;
	}

	public void setPowerPresent(boolean powerPresent) {
		this.powerPresent = powerPresent;
	}

	public boolean isBatteryFailure() {
		return batteryFailure;
	}

	public boolean isConfigurationError() {
		return configurationError;
	}

	@Override
	public String toString() {
		return name + (powerPresent ? "[POWER PRESENT" : "[POWER FAILURE") + (isBatteryFailure() ? ",BATTERY FAILURE" : "") + (configurationError ? ",CONFIGURATION ERROR" : "") + "]";
	}

}
