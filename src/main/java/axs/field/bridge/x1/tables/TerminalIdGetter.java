package axs.field.bridge.x1.tables;

/**
 * A device that knows the terminals it serves.
 */
public interface TerminalIdGetter {

	/**
	 * Each id may be passed to getGateIdFromTerminalId.
	 */
	int[] getTerminalIds();

	/**
	 * @return the gate of the terminal, 0 when the terminal is not one of this device
	 */
	int getGateIdFromTerminalId(int terminalId);
}
