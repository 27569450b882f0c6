package axs.field.bridge.tla.protocol.messages;

/**
 * Starts the sending of the configuration archives (code 'H').
 */
public class StartSendArchivesTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		// No data, and the default ACK or NAK reply.
		return 'H';
	}
}
