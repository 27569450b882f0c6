package axs.db.types;

import java.io.Serializable;

/**
 * The serial printer of a terminal: whether it is used and the baud rate of its port.
 */
public class SerialPrinterConfiguration implements Serializable {

	static final long serialVersionUID = -2712349808120465207L;

	/** Baud rates, by code. */
	private static final int[] BAUD_RATES = { 1200, 2400, 4800, 9600, 19200, 38400, 57600, 115200 };

	private boolean enabled;

	/**
	 * Code 3 is 9600 baud.
	 */
	private byte baudRate = 3;

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * @return the baud rate, e.g. 9600
	 */
	public int getBaudRateValue() {
		// A code outside 0-7 falls back to 9600 baud, code 3.
		return baudRate >= 0 && baudRate < BAUD_RATES.length ? BAUD_RATES[baudRate] : BAUD_RATES[3];
	}

	public String toString() {
		return "[printer " + (enabled ? "enabled" : "disabled") + "," + getBaudRateValue() + "]";
	}
}
