package axs.field.bridge.siku.protocol;

/**
 * Asks the status of the terminal (command "10"); it answers with a StatusMsg.
 */
public class SikuRequestStatus extends GenericSikuMsg {

	private static final byte[] CMD = { '1', '0' };

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// There is no payload; StatusMsg.fromPacket reads the "11" answer.
		return offset;
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}
}
