package axs.field.bridge.tla.protocol.messages;

/**
 * Lets one transit cross in entry (code 'I').
 */
public class CrossEntryTlaMsg extends GenericTlaMsg {

	/**
	 * No data, and the default ACK or NAK reply.
	 */
	@Override
	public byte getCodeMessage() {
		return 'I';
	}
}
