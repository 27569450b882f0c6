package axs.field.bridge.tla.protocol.messages;

/**
 * Lets one transit cross in exit (code 'U').
 */
public class CrossExitTlaMsg extends GenericTlaMsg {

	/**
	 * No data, and the default ACK or NAK reply.
	 */
	@Override
	public byte getCodeMessage() {
		return 'U';
	}
}
