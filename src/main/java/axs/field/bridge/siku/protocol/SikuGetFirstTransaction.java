package axs.field.bridge.siku.protocol;

/**
 * Reads the oldest unmarked transaction (command "02"); the terminal answers with a TransactionMessage, or an acknowledge when it has none.
 */
public class SikuGetFirstTransaction extends GenericSikuMsg {

	private static final byte[] CMD = { '0', '2' };

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// There is no payload; the frame carries the command alone.
		return offset;
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}
}
