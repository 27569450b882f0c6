package axs.field.bridge.tla.protocol.messages;

/**
 * Returns the gate to normal operation (code 'R').
 */
public class NormalityTlaMsg extends GenericTlaMsg {

	@Override
	public byte getCodeMessage() {
		// No data, and the default ACK or NAK reply.
		return 'R';
	}
}
