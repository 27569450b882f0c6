package axs.field.bridge.security.messages;

import axs.util.message.Message;

/**
 * Turns an output of a security device on or off.
 */
public class OutputActivation extends Message {

	public static final int CODE = 983041;

	public final Integer id;
	private final boolean activate;

	public OutputActivation(Integer id, boolean activate) {
		super(CODE, id);
		this.id = id;
		this.activate = activate;
	}

	public boolean isActivate() {
		return activate;
	}

	@Override
	public String toString() {
		return "OutputActivation[" + id + (activate ? ",ON" : ",OFF") + "]";
	}
}
