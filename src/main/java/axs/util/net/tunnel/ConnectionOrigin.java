package axs.util.net.tunnel;

/**
 * How a tunnelled connection came to be: opened by this side (CONNECT) or taken from a
 * connection request of the peer (ACCEPT).
 */
public enum ConnectionOrigin {
	/**
	 * Opened by this side; a connection taken from a peer's request is ACCEPT instead.
	 */
	CONNECT,
	ACCEPT
}
