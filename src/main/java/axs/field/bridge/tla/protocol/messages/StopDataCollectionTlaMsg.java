package axs.field.bridge.tla.protocol.messages;

/**
 * Pauses the collection of transactions on the device (code 'P').
 */
public class StopDataCollectionTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		// No data, and the default ACK or NAK reply.
		return 'P';
	}
}
