package axs.fieldcontroller.gate;

import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;

/**
 * A swipe read on a terminal while its gate was busy, kept by the gate to be handed back to the
 * terminal when the transit in progress ends.
 */
public class ChainedSwipe extends Message {

	private static final long serialVersionUID = 1L;

	/** Message code of a chained swipe. */
	public static final int CODE = 131077;

	/** A chained swipe older than this is dropped. */
	private static final long VALIDITY_MILLIS = 10000;

	private final transient Message swipeMessage;
	private final transient TerminalLocal terminal;

	public ChainedSwipe(Message swipeMessage, TerminalLocal terminal) {
		// Terminal and swipe also go in the message body. The transient fields are lost when the
		// message is serialized, and isValid() then returns false.
		super(CODE, terminal, swipeMessage);
		this.swipeMessage = swipeMessage;
		this.terminal = terminal;
	}

	/** True while the swipe is recent and its terminal is still linked to the gate. */
	public boolean isValid(Gate gate) {
		if (swipeMessage == null || terminal == null) {
			return false;
		}
		// Age is measured by the swipe message itself. Past 10 s the swipe is dropped and
		// reported.
		if (swipeMessage.elapsed() > VALIDITY_MILLIS) {
			Logger.machineEventReport("Chained swipe expired: " + swipeMessage);
			return false;
		}
		// A terminal that is not TerminalLinkable cannot be checked against the gate's set, so it
		// counts as linked.
		return !(terminal instanceof TerminalLinkable) || gate.getTerminalSet().contains((TerminalLinkable) terminal);
	}

	/** Hands the swipe back to its terminal; true when it was sent. */
	public boolean submit(Gate gate) {
		// Only the original swipe message is queued to the terminal, not this wrapper.
		if (terminal instanceof MessageReceiver) {
			((MessageReceiver) terminal).enque(swipeMessage);
			return true;
		}
		Logger.machineEventError("Chained swipe not submitted by " + gate + ": terminal " + terminal + " takes no messages.");
		return false;
	}

	public String toString() {
		return "ChainedSwipe[" + swipeMessage + "," + terminal + "]";
	}
}
