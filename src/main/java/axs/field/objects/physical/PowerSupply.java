/*
 * Holds readings for a power supply, each stored from a raw byte that is masked to 0..255 and then
 * multiplied by a per-quantity factor from PowerConversionFactor. Thresholds in VoltageDescriptor
 * derive the power-present, battery-disconnected and battery-failure states. The constructor flag
 * both switches failure detection between automatic and a manually set value and picks which
 * toString layout is used. checkVoltage turns a single raw reading into a percentage and feeds it
 * back through the efficiency and charge setters.
 */
package axs.field.objects.physical;

import axs.util.TextUtils;

class PowerSupply extends Battery {

	/**
	 * Masks away sign extension, so a raw byte of -56 is read as 200.
	 */
	private static int INCOMING_VALUE_MASK = 0xff;

	private double inputVoltage;
	private double batteryVoltage;
	private double outputVoltage;
	private double chargeCurrent;
	private double outputCurrent;
	private double batteryEfficency;
	private double batteryCharge;
	private double testVoltage;
	private double mosVoltage;
	private double temperature;

	private final VoltageDescriptor voltage;
	private final PowerConversionFactor factor;

	private final boolean automaticFailureDetection, oldType;

	private boolean batteryFailure;

	public PowerSupply(String name, String id, VoltageDescriptor voltage, PowerConversionFactor factor, boolean automaticFailureDetection) {
		// A null name or id gets a fixed default; a null factor gets a default-constructed
		// PowerConversionFactor. The voltage descriptor is stored as given and is dereferenced by
		// the threshold checks.
		super(name == null ? "PowerSupply" : name, id == null ? "NoDevice" : id);
		this.voltage = voltage;
		this.factor = factor == null ? new PowerConversionFactor() : factor;
		this.automaticFailureDetection = automaticFailureDetection;
		// Mirrors automaticFailureDetection, so automatic mode always uses the shorter toString
		// layout and manual mode the longer one.
		this.oldType = automaticFailureDetection;
	}

	public double getBatteryCharge() {
		return batteryCharge;
	}

	public double getBatteryEfficency() {
		return batteryEfficency;
	}

	public double getBatteryVoltage() {
		return batteryVoltage;
	}

	public double getInputVoltage() {
		return inputVoltage;
	}

	public double getOutputCurrent() {
		return outputCurrent;
	}

	public double getChargeCurrent() {
		return chargeCurrent;
	}

	public double getOutputVoltage() {
		return outputVoltage;
	}

	public double getTestVoltage() {
		return testVoltage;
	}

	public double getMosVoltage() {
		return mosVoltage;
	}

	public double getTemperature() {
		return temperature;
	}

	public void setBatteryCharge(int batteryCharge) {
		// Same pattern as every setter below: mask to 0..255, then scale; with a factor of 0.5,
		// raw 200 is stored as 100.0.
		this.batteryCharge = factor.kBatteryCharge * (double) (batteryCharge & INCOMING_VALUE_MASK);
	}

	public void setBatteryEfficency(int batteryEfficency) {
		this.batteryEfficency = factor.kBatteryEfficency * (double) (batteryEfficency & INCOMING_VALUE_MASK);
	}

	public void setBatteryVoltage(int batteryVoltage) {
		this.batteryVoltage = factor.kBatteryVoltage * (double) (batteryVoltage & INCOMING_VALUE_MASK);
	}

	public void setInputVoltage(int inputVoltage) {
		this.inputVoltage = factor.kInputVoltage * (double) (inputVoltage & INCOMING_VALUE_MASK);
		// Power-present is updated on each input-voltage reading and is strictly above the
		// minimum, so a reading equal to the minimum counts as no power.
		setPowerPresent(getInputVoltage() > this.voltage.MIN_INPUT_VOLTAGE);
	}

	public void setOutputCurrent(int outputCurrent) {
		this.outputCurrent = factor.kOutputCurrent * (double) (outputCurrent & INCOMING_VALUE_MASK);
	}

	public void setChargeCurrent(int chargeCurrent) {
		this.chargeCurrent = factor.kChargeCurrent * (double) (chargeCurrent & INCOMING_VALUE_MASK);
	}

	public void setOutputVoltage(int outputVoltage) {
		this.outputVoltage = factor.kOutputVoltage * (double) (outputVoltage & INCOMING_VALUE_MASK);
	}

	public void setTestVoltage(int testVoltage) {
		this.testVoltage = factor.kTestVoltage * (double) (testVoltage & INCOMING_VALUE_MASK);
	}

	public void setMosVoltage(int mosVoltage) {
		this.mosVoltage = factor.kMosVoltage * (double) (mosVoltage & INCOMING_VALUE_MASK);
	}

	public void setTemperature(int temperature) {
		this.temperature = factor.kTemperature * (double) (temperature & INCOMING_VALUE_MASK);
	}

	@Override
	public boolean isBatteryFailure() {
		// Automatic mode never reports a failure for a disconnected battery. With power present,
		// low efficiency means failure; without power, low charge means failure. Manual mode
		// returns whatever setBatteryFailure last stored.
		if (automaticFailureDetection) {
			if (isBatteryDisconnected())
				return false;
			return isPowerPresent() ? getBatteryEfficency() < this.voltage.MIN_EFFICENCY : getBatteryCharge() < this.voltage.MIN_FAILURE_CHARGE;
		} else
			return batteryFailure;
	}

	public void setBatteryFailure(boolean batteryFailure) {
		this.batteryFailure = batteryFailure;
	}

	public boolean isBatteryDisconnected() {
		// Uses the scaled efficiency, so it depends on the last setBatteryEfficency or
		// checkVoltage call.
		return getBatteryEfficency() < this.voltage.BATTERY_DISCONNECT;
	}

	@Override
	public String toString() {
		return oldType ? TextUtils.getName(this)
				+ (isPowerPresent() ? "[POWER PRESENT" : "[POWER FAILURE")
				+ (isBatteryDisconnected() ? ",BATTERY DISCONNECTED" : "")
				+ (isBatteryFailure() ? ",BATTERY FAILURE" : "")
				+ (isConfigurationError() ? ",CONFIGURATION ERROR" : "")
				+ ",Vi=" + TextUtils.getDouble(getInputVoltage()) + "V"
				+ ",Vb=" + TextUtils.getDouble(getBatteryVoltage()) + "V"
				+ ",Vo=" + TextUtils.getDouble(getOutputVoltage()) + "V"
				+ ",Io=" + TextUtils.getDouble(getOutputCurrent()) + "A"
				+ ",Vtest=" + TextUtils.getDouble(getTestVoltage()) + "V"
				+ ",Ni=" + TextUtils.getDouble(getBatteryEfficency()) + "%"
				+ ",Sc=" + TextUtils.getDouble(getBatteryCharge()) + "%"
				+ "]" : TextUtils.getName(this)
				+ (isPowerPresent() ? "[POWER PRESENT" : "[POWER FAILURE")
				+ (isBatteryDisconnected() ? ",BATTERY DISCONNECTED" : "")
				+ (isBatteryFailure() ? ",BATTERY FAILURE" : "")
				+ (isConfigurationError() ? ",CONFIGURATION ERROR" : "")
				+ ",Vi=" + TextUtils.getDouble(getInputVoltage()) + "V"
				+ ",Vb=" + TextUtils.getDouble(getBatteryVoltage()) + "V"
				+ ",Vo=" + TextUtils.getDouble(getOutputVoltage()) + "V"
				+ ",Ic=" + TextUtils.getDouble(getChargeCurrent()) + "%"
				+ ",Vtest=" + TextUtils.getDouble(getTestVoltage()) + "V"
				+ ",VmosQ1=" + TextUtils.getDouble(getMosVoltage()) + "V"
				+ ",T=" + TextUtils.getDouble(getTemperature()) + "\ufffdC"
				+ ",Ni=" + TextUtils.getDouble(getBatteryEfficency()) + "%"
				+ ",Sc=" + TextUtils.getDouble(getBatteryCharge()) + "%"
				+ "]";
	}

	public void checkVoltage(int value, boolean voltage) {
		// Linear map of the raw byte, then normalised to the base max when one is set. For
		// example, base 10, slope 0.5 and raw 100 give 60; with max 120 this becomes 50.
		double percentage = this.voltage.VOLTAGE_BASE_MIN + this.voltage.VOLTAGE_SLOPE * (value & 0xff);
		if (this.voltage.VOLTAGE_BASE_MAX > 0)
			percentage = 100 * percentage / this.voltage.VOLTAGE_BASE_MAX;
		int p = (int) Math.round(percentage);
		// A voltage reading sets efficiency to p and charge to 100, while a current reading does
		// the reverse. Both values pass through the setters, so they are masked and scaled again.
		int voltagePercentage = voltage ? p : 100;
		int current = voltage ? 100 : p;
		setBatteryEfficency(voltagePercentage);
		setBatteryCharge(current);
	}
}
