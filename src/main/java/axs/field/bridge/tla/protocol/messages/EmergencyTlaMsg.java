package axs.field.bridge.tla.protocol.messages;

/**
 * Puts the gate in emergency: left open (code 'E').
 */
public class EmergencyTlaMsg extends GenericTlaMsg {

	/**
	 * No data, and the default ACK or NAK reply.
	 */
	@Override
	public byte getCodeMessage() {
		return 'E';
	}
}
