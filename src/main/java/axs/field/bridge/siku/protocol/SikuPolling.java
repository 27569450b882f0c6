package axs.field.bridge.siku.protocol;

/**
 * Polls the terminal for pending work (command "12"): it answers with an online request, a status or an acknowledge.
 */
public class SikuPolling extends GenericSikuMsg {

	private static final byte[] CMD = { '1', '2' };

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// There is no payload; the command alone asks for pending work.
		return offset;
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}
}
