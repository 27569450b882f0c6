package axs.util.net.tunnel.http;

import java.net.InetSocketAddress;

/**
 * Told when a tunnel server comes or goes.
 */
public interface TargetListener {

	/**
	 * Called with the address of the tunnel server that became available.
	 */
	void targetAdded(InetSocketAddress address);

	void targetRemoved(InetSocketAddress address);
}
