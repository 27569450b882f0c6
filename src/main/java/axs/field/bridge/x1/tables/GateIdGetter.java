package axs.field.bridge.x1.tables;

/**
 * A device that knows the gates it drives.
 */
public interface GateIdGetter {

	/**
	 * Each id may be passed to getGateNumber.
	 */
	int[] getGateIds();

	/**
	 * @return the number of the gate on the device
	 */
	byte getGateNumber(int id);
}
