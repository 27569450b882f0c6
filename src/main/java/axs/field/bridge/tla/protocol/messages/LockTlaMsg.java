package axs.field.bridge.tla.protocol.messages;

/**
 * Locks the gate (code 'L').
 */
public class LockTlaMsg extends GenericTlaMsg {

	/**
	 * No data, and the default ACK or NAK reply.
	 */
	@Override
	public byte getCodeMessage() {
		return 'L';
	}
}
