package axs.util.message.run;

import axs.util.message.Message;

/**
 * Asks the receiving thread to run a piece of code.
 */
public class RunMessage extends Message {

	private static final long serialVersionUID = 1L;

	public RunMessage(Runnable runnable) {
		// 917508 is group 14, type 4; no sender, and the runnable is the payload.
		super(917508, null, runnable);
	}

	public Runnable getRunnable() {
		// Only the constructor sets the payload, so this is a Runnable or null.
		return (Runnable) getMessage();
	}
}
