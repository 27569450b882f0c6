package axs.util.net.tunnel.http;

import axs.util.net.tunnel.ServerSocketSettings;
import axs.util.net.tunnel.TunnelBinding;

import java.io.IOException;

/**
 * A local address bound to HTTP tunnels.
 */
public interface HttpBinding extends TunnelBinding {

	/** The connection of a connect request accepted by a listener of this address. */
	HttpConnection acceptFrom(ConnectRequest request, ServerSocketSettings settings) throws IOException;
}
