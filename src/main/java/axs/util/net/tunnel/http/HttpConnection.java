package axs.util.net.tunnel.http;

import axs.util.net.tunnel.TunnelConnection;

/**
 * A connection carried through an HTTP tunnel.
 */
public interface HttpConnection extends TunnelConnection {

	/**
	 * Narrowed so callers reach acceptFrom without a cast.
	 */
	HttpBinding getBinding();
}
