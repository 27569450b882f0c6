package axs.util.net.tunnel.http;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Collection;

/**
 * The tunnel servers a listening client polls for connection requests.
 */
public interface HttpAcceptor {

	/**
	 * Addresses of the tunnel servers to poll; translateAddress maps such an address to its tunnel
	 * URI.
	 */
	Collection<InetSocketAddress> getValidTargets();

	/** URI of the tunnel towards the address, null when the address is no tunnel server. */
	URI translateAddress(InetSocketAddress address);
}
