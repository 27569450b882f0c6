package axs.field.bridge.tla.protocol.messages;

/**
 * Puts the device out of order (code 'O').
 */
public class SetOutOfOrderTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		// No data, and the default ACK or NAK reply.
		return 'O';
	}
}
