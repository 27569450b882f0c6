package axs.field.bridge.tla.protocol.messages;

/**
 * Sends the time rows 4..7 of the device (code 'u'), in the form of TimeRowTlaMsg0.
 */
public class TimeRowTlaMsg1 extends TimeRowTlaMsg0 {

	@Override
	public byte getCodeMessage() {
		return 'u';
	}

	@Override
	protected int getFirstRow() {
		// Starts after the four rows of TimeRowTlaMsg0, at row 4.
		return ROWS;
	}
}
