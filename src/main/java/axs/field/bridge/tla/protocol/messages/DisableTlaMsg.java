package axs.field.bridge.tla.protocol.messages;

/**
 * Disables the reader of the device (code 'B').
 */
public class DisableTlaMsg extends GenericTlaMsg {

	/**
	 * No data, and the default ACK or NAK reply.
	 */
	@Override
	public byte getCodeMessage() {
		return 'B';
	}
}
