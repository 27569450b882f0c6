package axs.util.thread;

import axs.util.message.Message;

/**
 * Selects messages of a queue.
 */
public interface IMessageFilter {

	/**
	 * Returns true for the messages to select.
	 */
	boolean accept(Message message);
}
