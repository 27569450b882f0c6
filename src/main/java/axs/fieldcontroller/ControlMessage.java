package axs.fieldcontroller;

import axs.util.message.Message;

/**
 * Command message setting a control flag (open, lock, emergency...) of a terminal or gate; the
 * code tells the flag.
 */
public class ControlMessage extends Message {

	private static final long serialVersionUID = 1L;

	private final boolean value;

	public ControlMessage(int code, boolean value) {
		// The value also goes in the message body as a Boolean. getValue() reads the field, not
		// the body.
		super(code, Boolean.valueOf(value));
		this.value = value;
	}

	public boolean getValue() {
		return value;
	}

	public String toString() {
		return "ControlMessage[" + getCode() + "=" + value + "]";
	}
}
