package axs.field.bridge.tla.protocol.messages;

/**
 * Polls the device (code 'S'). It answers 'X' with its status, 'c'/'C' with transactions, 'N'
 * to revert the last authorized transit or 'D' to ask for an authorization. The status reply
 * carries three hex characters after code and address, four flags each:
 * <ul>
 * <li>2: busy (1), out of order (2), transit anomaly (4), power failure (8)</li>
 * <li>3: has transactions (1), buffer full (2), gate forced (4), locked (8)</li>
 * <li>4: disabled (1), open (2), data collection suspended (4)</li>
 * </ul>
 */
public class StatusTlaMsg extends GenericTlaMsg {

	/**
	 * The status poll accepts any of these reply codes in place of ACK or NAK.
	 */
	private static final byte[] REPLY_ARRAY = { 'X', 'c', 'C', 'N', 'D' };

	@Override
	public byte getCodeMessage() {
		return 'S';
	}

	@Override
	public byte[] getReply() {
		return REPLY_ARRAY;
	}

	public static boolean isBusy(byte[] msg) {
		return isSet(msg, 2, 1);
	}

	public static boolean isOutOfOrder(byte[] msg) {
		return isSet(msg, 2, 2);
	}

	public static boolean isTransitAnomaly(byte[] msg) {
		return isSet(msg, 2, 4);
	}

	public static boolean isPowerFailure(byte[] msg) {
		return isSet(msg, 2, 8);
	}

	public static boolean hasTransactions(byte[] msg) {
		return isSet(msg, 3, 1);
	}

	public static boolean isBufferFull(byte[] msg) {
		return isSet(msg, 3, 2);
	}

	public static boolean isGateForced(byte[] msg) {
		return isSet(msg, 3, 4);
	}

	public static boolean isLocked(byte[] msg) {
		return isSet(msg, 3, 8);
	}

	public static boolean isDisabled(byte[] msg) {
		return isSet(msg, 4, 1);
	}

	public static boolean isOpen(byte[] msg) {
		return isSet(msg, 4, 2);
	}

	public static boolean isDataCollectionSuspended(byte[] msg) {
		return isSet(msg, 4, 4);
	}

	/**
	 * A reply too short for the flag, or not a hex character there, reads as not set.
	 */
	private static boolean isSet(byte[] msg, int pos, int mask) {
		// Index 0 is the code and 1 the address, so flags sit at 2..4 and a shorter reply has
		// none.
		if (msg == null || msg.length <= pos) {
			return false;
		}
		// Upper or lower case hex is read. For example '5' at index 2 reads as busy (1) and
		// transit anomaly (4).
		int v = Character.digit((char) msg[pos], 16);
		return v >= 0 && (v & mask) != 0;
	}
}
