package axs.field.bridge;

import axs.field.bridge.legacy.LegacyMessage;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.message.Message;

/**
 * A device message queued as a command: it is sent in turn with the text commands, and told
 * afterwards whether the device took it.
 */
public class LegacyCommadMessage extends Message implements ReplyCommand {

	private final Debugger debugger;
	private final LegacyMessage message;

	public LegacyCommadMessage(final Debugger debugger, final LegacyMessage message) {
		// The device message is handed to the base message as well as kept here.
		super(0, debugger, message);
		this.debugger = ProxyDebugger.instance(debugger);
		this.message = message;
	}

	@Override
	public LegacyMessage getCommandMessage() {
		return message;
	}

	@Override
	public void onSuccess() {
		// Only traced: nothing is retried or reported beyond the log.
		debugger.debug("SENT: " + message);
	}

	@Override
	public void onFailure() {
		// A failure is logged as an error and the message is not sent again here.
		debugger.error("NOT SENT: " + message);
	}
}
