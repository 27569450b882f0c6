package axs.field.bridge.security.messages;

/**
 * Turns an output of a security device on or off.
 */
public class OutputActivation extends IdMessage {

	public static final int CODE = 983041;

	private final boolean activate;

	public OutputActivation(Integer id, boolean activate) {
		// The code is fixed, so IdMessage.is() with CODE finds activations.
		super(CODE, id);
		this.activate = activate;
	}

	public boolean isActivate() {
		return activate;
	}

	@Override
	public String toString() {
		// Shown as ON or OFF for the trace.
		return "OutputActivation[" + id + (activate ? ",ON" : ",OFF") + "]";
	}
}
