/*
 * Extends the bus device status with nine siren bits at indexes 9 to 17, right after the inherited
 * bits 4 to 8. fillInfo chains to the bus device fillInfo, which itself chains to BaseStatus, so
 * the array ends up holding the labels of all three layers. The accessors read single bits through
 * getBit.
 */
package axs.object.status;

/**
 * Status of objects of type TecnoalarmBusSiren.
 */
public class TecnoalarmBusSirenStatus extends TecnoalarmBusDeviceStatus {

	static final long serialVersionUID = 609025832806573910L;

	public static final byte ANTI_FOAM_TAMPER = 9;
	public static final byte ANTI_PUNCTURE_TAMPER = 10;
	/**
	 * BATTERY_LOW is 12 here, 9 in the expansion status and 10 in the wireless status. Always take
	 * the constant from the class of the status at hand.
	 */
	public static final byte BATTERY_FLAT = 11;
	public static final byte BATTERY_LOW = 12;
	public static final byte POWER_LOW = 13;
	public static final byte SIREN_HORN_FAILURE = 14;
	public static final byte SIREN_HORN_ON = 15;
	public static final byte SIREN_LIGHT_FAILURE = 16;
	public static final byte SIREN_LIGHT_ON = 17;

	public TecnoalarmBusSirenStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Must run before the assignments below; if a subclass reused an index, it would overwrite
		// the parent's label there.
		super.fillInfo(info);
		info[ANTI_FOAM_TAMPER] = new StatusInfo(ANTI_FOAM_TAMPER, "antiFoamTamper");
		info[ANTI_PUNCTURE_TAMPER] = new StatusInfo(ANTI_PUNCTURE_TAMPER, "antiPunctureTamper");
		info[BATTERY_FLAT] = new StatusInfo(BATTERY_FLAT, "batteryFlat");
		info[BATTERY_LOW] = new StatusInfo(BATTERY_LOW, "batteryLow");
		info[POWER_LOW] = new StatusInfo(POWER_LOW, "powerLow");
		info[SIREN_HORN_FAILURE] = new StatusInfo(SIREN_HORN_FAILURE, "sirenHornFailure");
		info[SIREN_HORN_ON] = new StatusInfo(SIREN_HORN_ON, "sirenHornOn");
		info[SIREN_LIGHT_FAILURE] = new StatusInfo(SIREN_LIGHT_FAILURE, "sirenLightFailure");
		info[SIREN_LIGHT_ON] = new StatusInfo(SIREN_LIGHT_ON, "sirenLightOn");
	}

	public boolean isAntiFoamTamper() {
		return getBit(ANTI_FOAM_TAMPER);
	}

	public boolean isAntiPunctureTamper() {
		return getBit(ANTI_PUNCTURE_TAMPER);
	}

	public boolean isBatteryFlat() {
		return getBit(BATTERY_FLAT);
	}

	public boolean isBatteryLow() {
		return getBit(BATTERY_LOW);
	}

	public boolean isPowerLow() {
		return getBit(POWER_LOW);
	}

	public boolean isSirenHornFailure() {
		return getBit(SIREN_HORN_FAILURE);
	}

	public boolean isSirenHornOn() {
		return getBit(SIREN_HORN_ON);
	}

	public boolean isSirenLightFailure() {
		return getBit(SIREN_LIGHT_FAILURE);
	}

	public boolean isSirenLightOn() {
		return getBit(SIREN_LIGHT_ON);
	}
}
