package axs.utilities;

import axs.util.message.Message;

/**
 * Takes command messages, to be carried out by its own thread.
 */
public interface CommandReceiver {

	void enqueCommand(Message message);
}
