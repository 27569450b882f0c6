package axs.field.bridge.siku.protocol;

/**
 * Asks the firmware release (command "30"); the terminal answers with a FwMessage.
 */
public class SikuRequestVersion extends GenericSikuMsg {

	private static final byte[] CMD = { '3', '0' };

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// There is no payload; FwMessage.fromPacket reads the "31" answer.
		return offset;
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}
}
