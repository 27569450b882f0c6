package axs.fieldcontroller.terminal;

import axs.interfaces.local.DisplayLocal;
import axs.util.message.Message;

/**
 * Asks the terminal thread to change the idle layout of its displays: either to show a field
 * message (0 for the persistent one of the terminal) on every display, or to send the current idle
 * layout to a single display just added.
 */
public class IdleDisplayMessage extends Message {

	private static final long serialVersionUID = 1L;

	/** Message code of an idle display change. */
	public static final int CODE = 786455;

	private final int fieldMessageId;
	/**
	 * Transient: after deserialization the target is null and the id is 0, so the message targets
	 * every display.
	 */
	private final transient DisplayLocal target;

	/** Shows the field message (0 for the persistent one) on every display. */
	public IdleDisplayMessage(int fieldMessageId) {
		// The id is also the message payload.
		super(CODE, Integer.valueOf(fieldMessageId));
		this.fieldMessageId = fieldMessageId;
		this.target = null;
	}

	/** Sends the current idle layout to the display. */
	public IdleDisplayMessage(DisplayLocal target) {
		super(CODE);
		// The id is not used when a target is given. toString then shows the target.
		this.fieldMessageId = 0;
		this.target = target;
	}

	public int getFieldMessageId() {
		return fieldMessageId;
	}

	/** Display to update alone, null for all of them. */
	public DisplayLocal getTarget() {
		return target;
	}

	public String toString() {
		return "IdleDisplayMessage[" + (target != null ? "target=" + target : "message=" + fieldMessageId) + "]";
	}
}
