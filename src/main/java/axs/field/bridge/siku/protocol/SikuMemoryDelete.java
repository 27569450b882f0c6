package axs.field.bridge.siku.protocol;

/**
 * Deletes every transaction kept by the terminal (command "51").
 */
public class SikuMemoryDelete extends GenericSikuMsg {

	private static final byte[] CMD = { '5', '1' };

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// There is no payload; the command alone asks for the deletion.
		return offset;
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}
}
