package axs.field.bridge.tla.protocol.messages;

/**
 * Resumes the collection of transactions on the device (code 'A').
 */
public class StartDataCollectionTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		// No data, and the default ACK or NAK reply.
		return 'A';
	}
}
