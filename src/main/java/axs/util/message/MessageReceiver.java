package axs.util.message;

import axs.util.thread.Wakeable;

/**
 * Takes messages in, to be handled by its own thread (woken by wakeUp).
 */
public interface MessageReceiver extends Wakeable {

	/**
	 * Called on the sender's thread; handling happens later on the receiver's own thread.
	 */
	void enque(Message message);

	/** The name of the receiver, for logs and registries. */
	String getName();
}
