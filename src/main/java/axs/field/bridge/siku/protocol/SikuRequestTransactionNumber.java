package axs.field.bridge.siku.protocol;

/**
 * Asks how many transactions the terminal keeps (command "40"); it answers "41" with the count in four hex characters.
 */
public class SikuRequestTransactionNumber extends GenericSikuMsg {

	private static final byte[] CMD = { '4', '0' };

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// There is no payload; TransactionNumberMsg.fromPacket reads the "41" answer with the
		// count.
		return offset;
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}
}
