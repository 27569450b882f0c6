package axs.util.net.tunnel.http;

import java.net.InetSocketAddress;

/**
 * Makes the HTTP tunnel connections of a local address.
 */
public interface HttpConnector {

	/**
	 * The binding through which the connections of this local address are made.
	 */
	HttpBinding bindTo(InetSocketAddress address);
}
