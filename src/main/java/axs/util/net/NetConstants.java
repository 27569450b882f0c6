package axs.util.net;

/**
 * Names of the socket types of the RMI connections, by type number.
 */
public final class NetConstants {

	/** Index 0 plain TCP sockets, 1 sockets through the HTTP tunnel. */
	public static final String[] SOCKETS = { "TCP", "HTTP-TUNNEL" };

	/**
	 * Holds constants only and is never instantiated.
	 */
	private NetConstants() {
	}
}
