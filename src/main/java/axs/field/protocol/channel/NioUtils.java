package axs.field.protocol.channel;

import axs.util.properties.SystemProperties;

/**
 * Switches of the socket channel implementation ("socket.channel.nio",
 * "socket.channel.selector"); both off by default.
 */
public class NioUtils {

	private NioUtils() {
	}

	public static boolean isNioEnabled() {
		// Read on every call; nothing is cached here.
		return SystemProperties.getInstance().get("socket.channel.nio", false);
	}

	public static boolean isSelectorEnabled() {
		return SystemProperties.getInstance().get("socket.channel.selector", false);
	}

	/**
	 * True when incoming data wakes the waiting threads, so they need not poll.
	 */
	public static boolean isNioOrSelectorEnabled() {
		// DummyDhcpTerminal.isRegister depends on this switch.
		return isNioEnabled() || isSelectorEnabled();
	}

}
