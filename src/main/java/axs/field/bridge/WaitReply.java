package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.util.message.Message;

/**
 * Queued after commands to wait for: it is carried out once those before it are, and its reply
 * then tells the waiting sender whether they went through.
 */
public class WaitReply extends Message implements RunnableCommand, MessageWithReply {

	private final Debugger debugger;

	public WaitReply(final Debugger debugger) {
		super(0, debugger, null);
		this.debugger = debugger;
	}

	@Override
	public void run() {
		// Only logs; the reply is set by onSuccess or onFailure.
		debugger.debug("WAIT REPLY REACHED.");
	}

	@Override
	public void onSuccess() {
		// TRUE once the commands queued ahead went through, FALSE otherwise.
		setReply(Boolean.TRUE);
	}

	@Override
	public void onFailure() {
		setReply(Boolean.FALSE);
	}
}
