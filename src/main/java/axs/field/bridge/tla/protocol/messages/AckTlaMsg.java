package axs.field.bridge.tla.protocol.messages;

/**
 * Confirms to the device the last message it sent (ASCII ACK, no data).
 */
public class AckTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		return GenericTlaMsg.ACK;
	}

	/**
	 * Unlike commands, an ACK waits for no ACK or NAK back.
	 */
	@Override
	public byte[] getReply() {
		return DONT_CARE_REPLY_ARRAY;
	}
}
