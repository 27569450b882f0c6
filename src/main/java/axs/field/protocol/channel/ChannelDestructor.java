package axs.field.protocol.channel;

import axs.util.logger.Logger;

/**
 * Closes the channels at shutdown, when the factory has any.
 */
public class ChannelDestructor {

	/** Set by ChannelFactory while channels exist. */
	static volatile boolean inited = false;

	private ChannelDestructor() {
	}

	public static void shutdown() {
		// Without channels, the factory is never touched at shutdown.
		if (inited) {
			try {
				ChannelFactory.shutdown();
			} catch (Throwable t) {
				// Anything thrown is only logged, so the rest of shutdown goes on.
				Logger.printTrace(t);
			}
		}
	}

}
