package axs.field.bridge.tla.protocol.messages;

/**
 * Ends the sending of the configuration archives (code 'J').
 */
public class StopSendArchivesTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		// No data, and the default ACK or NAK reply.
		return 'J';
	}
}
