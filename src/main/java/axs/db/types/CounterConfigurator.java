/*
 * Carries a field device's vehicle-counter settings as plain values: seven switches and twelve
 * millisecond timings, each read through its own getter. The class has no constructor, initializer
 * or setter, so a new instance reports false and 0 for every setting; filled values come from
 * outside the class, such as through Java serialization.
 */
package axs.db.types;

import java.io.Serializable;

/**
 * Settings of the vehicle counter of a field device: when it pulses its outputs, when it sends its
 * counters, and the timings (milliseconds) of the detection of wheels, stripes and photocells.
 */
public class CounterConfigurator implements Serializable {

	/**
	 * Java serialization checks this value when reading a stream, so a stream written with a
	 * different value fails to load.
	 */
	static final long serialVersionUID = 8012357116023745911L;

	private boolean pulseOnCarEntry;

	private boolean pulseOnCarExit;

	private boolean pulseOnBikeEntry;

	private boolean pulseOnBikeExit;

	private boolean pulseOnError;

	/**
	 * Sending counters on every transit and sending them at all are two separate flags; nothing
	 * here links them.
	 */
	private boolean sendCountersEveryTransit;

	private boolean sendCountersEnabled;

	/**
	 * Timings are returned as stored, with no range check, so zero or negative values pass
	 * through.
	 */
	private int outPulseTime;

	private int gateTotalTransitTime;

	private int rearWheelEndTimeout;

	private int frontWheelStartTimeout;

	private int rearWheelStartTimeout;

	private int stripePulseUp;

	private int stripePulseDown;

	private int photocellPulseUp;

	private int photocellPulseDown;

	private int wheelTransitFilter;

	private int maxPhotocellDarkening;

	private int pulseSignalDelay;

	public boolean isPulseOnCarEntry() {
		return pulseOnCarEntry;
	}

	public boolean isPulseOnCarExit() {
		return pulseOnCarExit;
	}

	public boolean isPulseOnBikeEntry() {
		return pulseOnBikeEntry;
	}

	public boolean isPulseOnBikeExit() {
		return pulseOnBikeExit;
	}

	public boolean isPulseOnError() {
		return pulseOnError;
	}

	public boolean isSendCountersEveryTransit() {
		return sendCountersEveryTransit;
	}

	public boolean isSendCountersEnabled() {
		return sendCountersEnabled;
	}

	public int getOutPulseTime() {
		return outPulseTime;
	}

	public int getGateTotalTransitTime() {
		return gateTotalTransitTime;
	}

	public int getRearWheelEndTimeout() {
		return rearWheelEndTimeout;
	}

	public int getFrontWheelStartTimeout() {
		return frontWheelStartTimeout;
	}

	public int getRearWheelStartTimeout() {
		return rearWheelStartTimeout;
	}

	public int getStripePulseUp() {
		return stripePulseUp;
	}

	public int getStripePulseDown() {
		return stripePulseDown;
	}

	public int getPhotocellPulseUp() {
		return photocellPulseUp;
	}

	public int getPhotocellPulseDown() {
		return photocellPulseDown;
	}

	public int getWheelTransitFilter() {
		return wheelTransitFilter;
	}

	public int getMaxPhotocellDarkening() {
		return maxPhotocellDarkening;
	}

	public int getPulseSignalDelay() {
		return pulseSignalDelay;
	}
}
