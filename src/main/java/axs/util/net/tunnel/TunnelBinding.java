package axs.util.net.tunnel;

import java.net.InetSocketAddress;

/**
 * The local address that tunnelled connections are bound to.
 */
public interface TunnelBinding {

	/**
	 * TunnelledSocket reports this as its local address and port.
	 */
	InetSocketAddress getBoundAddress();
}
