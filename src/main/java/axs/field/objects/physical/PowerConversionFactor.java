package axs.field.objects.physical;

/**
 * Scale factors from the raw supply bytes to physical units: voltages in V, currents in A,
 * efficiency and charge in %, temperature in degrees C.
 */
public class PowerConversionFactor {

	/**
	 * Physical value = raw * factor: a raw 123 at 0.1 gives 12.3 V.
	 */
	public double kInputVoltage = 0.1;
	public double kBatteryVoltage = 0.1;
	public double kOutputVoltage = 0.1;
	public double kTestVoltage = 0.1;
	public double kMosVoltage = 0.1;
	/**
	 * A raw 250 at 0.01 gives 2.5 A.
	 */
	public double kOutputCurrent = 0.01;
	public double kChargeCurrent = 0.01;
	public double kBatteryEfficency = 1.0;
	public double kBatteryCharge = 1.0;
	public double kTemperature = 1.0;

}
