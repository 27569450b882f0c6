package axs.field.bridge.siku.protocol;

/**
 * Asks the clock of the terminal (command "15"); it answers "16" with yymmddhhmmss.
 */
public class SikuRequestDateTime extends GenericSikuMsg {

	private static final byte[] CMD = { '1', '5' };

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// There is no payload; DateTimeMsg.fromPacket reads the "16" answer.
		return offset;
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}
}
