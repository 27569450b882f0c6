package axs.field.bridge.siku.protocol;

/**
 * How many transactions the terminal keeps (packet "41"): the count in four hex characters.
 */
public class TransactionNumberMsg extends GenericSikuMsg {

	private static final byte[] CMD = { '4', '1' };

	private final int number;

	public TransactionNumberMsg(int number) {
		this.number = number;
	}

	/**
	 * @return the count of a "41" packet, null for any other packet
	 */
	public static TransactionNumberMsg fromPacket(SikuPacket packet) {
		// There is no length check: a payload under 4 characters throws
		// StringIndexOutOfBoundsException, and text that is not hex throws NumberFormatException.
		// The count is at most 65535.
		return packet != null && packet.is("41") ? new TransactionNumberMsg(SikuUtils.hex(packet.getPayload().substring(0, 4))) : null;
	}

	public int getNumber() {
		return number;
	}

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		return SikuUtils.addString(SikuUtils.hex(number, 4), dest, offset);
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}

	@Override
	public String toString() {
		return "[TRANSACTIONS " + number + "]";
	}
}
