package axs.field.bridge.security;

import axs.util.message.Message;

/**
 * The link of a SEC to its panel: commands are queued to it, and it runs between startup (given
 * the SEC configuration) and shutdown.
 */
public interface SecProtocol {

	/**
	 * Commands go through the queue; isReady tells whether the panel can take them now.
	 */
	void enque(Message message);

	/**
	 * @return true when the panel can take commands
	 */
	boolean isReady();

	void startup(Object configuration);

	void shutdown();

	void wakeUp();
}
