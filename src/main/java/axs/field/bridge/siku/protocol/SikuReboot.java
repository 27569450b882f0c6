package axs.field.bridge.siku.protocol;

/**
 * Restarts the terminal, which applies the parameters written (command "50").
 */
public class SikuReboot extends GenericSikuMsg {

	private static final byte[] CMD = { '5', '0' };

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// There is no payload; the frame is the command alone.
		return offset;
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}
}
