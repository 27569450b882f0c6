package axs.field.bridge.security;

import axs.util.message.Message;

/**
 * Takes the events and replies the panel's protocol sends to its SEC.
 */
public interface MessageParser {

	/**
	 * Called with every message from the panel's protocol; the implementation decides what to
	 * drop.
	 */
	void enque(Message message);
}
