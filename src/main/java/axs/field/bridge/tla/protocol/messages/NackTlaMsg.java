package axs.field.bridge.tla.protocol.messages;

import axs.util.ByteStore;

/**
 * Refuses the last message the device sent (ASCII NAK, no data); the device answers a refused
 * command with the same code.
 */
public class NackTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return NAK;
	}

	/**
	 * No reply is awaited to a NAK.
	 */
	@Override
	public byte[] getReply() {
		return DONT_CARE_REPLY_ARRAY;
	}

	/**
	 * True when the received reply is a negative acknowledge.
	 */
	public static boolean isNackMessage(ByteStore response) {
		// Only the first byte is checked. A null or empty reply is not a NAK.
		return response != null && response.size() > 0 && response.array()[0] == NAK;
	}
}
