package axs.field.bridge.siku.protocol;

/**
 * The answer to an online request (command "21"): '1' to let the card through or '0' to refuse
 * it, then the text the terminal shows.
 */
public class OnlineReplyMessage extends GenericSikuMsg {

	private static final byte[] CMD = { '2', '1' };

	private final boolean granted;
	private final String message;

	public OnlineReplyMessage(boolean granted, String message) {
		this.granted = granted;
		// A null message becomes empty, so the payload is then the single grant character.
		this.message = message == null ? "" : message;
	}

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// For example, granted with "WELCOME" gives the payload "1WELCOME".
		return SikuUtils.addString((granted ? "1" : "0") + message, dest, offset);
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}

	@Override
	public String toString() {
		return "[ONLINE-REPLY " + (granted ? "GRANTED" : "DENIED") + ":" + message + "]";
	}
}
