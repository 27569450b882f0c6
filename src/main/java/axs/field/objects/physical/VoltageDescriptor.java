package axs.field.objects.physical;

/**
 * Thresholds of a power supply. The test voltage reading (0..255) maps linearly onto
 * VOLTAGE_BASE_MIN..VOLTAGE_BASE_MAX volts.
 */
public class VoltageDescriptor {

	public final String NAME;
	/** Efficiency (%) below which the battery counts as disconnected. */
	public final double BATTERY_DISCONNECT;
	/** Efficiency (%) below which a battery on mains counts as failed. */
	public final double MIN_EFFICENCY;
	/** Input voltage (V) above which mains power is present. */
	public final double MIN_INPUT_VOLTAGE;
	/** Charge (%) below which a battery without mains counts as failed. */
	public final double MIN_FAILURE_CHARGE;
	public final double VOLTAGE_BASE_MIN;
	public final double VOLTAGE_BASE_MAX;
	/** Volts per raw unit. */
	public final double VOLTAGE_SLOPE;

	public VoltageDescriptor(String name, double batteryDisconnect, double minEfficency, double minInputVoltage, double minFailureCharge, double voltageBaseMin, double voltageBaseMax) {
		this.NAME = name;
		this.BATTERY_DISCONNECT = batteryDisconnect;
		this.MIN_EFFICENCY = minEfficency;
		this.MIN_INPUT_VOLTAGE = minInputVoltage;
		this.MIN_FAILURE_CHARGE = minFailureCharge;
		this.VOLTAGE_BASE_MIN = voltageBaseMin;
		this.VOLTAGE_BASE_MAX = voltageBaseMax;
		// The 0..255 reading spans 255 steps, so 0 reads VOLTAGE_BASE_MIN and 255 reads
		// VOLTAGE_BASE_MAX. For example, 10..35.5 V gives 0.1 V per unit, and a reading of 100
		// gives 10 + 100 * 0.1 = 20 V.
		this.VOLTAGE_SLOPE = (voltageBaseMax - voltageBaseMin) / 255d;
	}

	@Override
	public String toString() {
		// Prints the thresholds with their units, e.g. disc=...%, in=...V.
		return NAME + "[disc=" + BATTERY_DISCONNECT + "%,eff=" + MIN_EFFICENCY + "%,in=" + MIN_INPUT_VOLTAGE + "V,charge=" + MIN_FAILURE_CHARGE + "%," + VOLTAGE_BASE_MIN + ".." + VOLTAGE_BASE_MAX + "V]";
	}

}
