package axs.util.net.tunnel.http;

import axs.util.net.tunnel.ServerSocketSettings;
import axs.util.net.tunnel.TunnelBinding;
import axs.util.net.tunnel.TunnelledSocket;

import java.io.Closeable;
import java.io.IOException;

/**
 * A local address listening through HTTP tunnels: the connection requests of the tunnel servers
 * are queued and accepted as sockets.
 */
public interface HttpListenerBinding extends TunnelBinding, Closeable {

	/**
	 * The accept timeout, and the settings each accepted connection starts with.
	 */
	ServerSocketSettings getSettings();

	/**
	 * The tunnel servers this listener polls for connection requests.
	 */
	HttpAcceptor getAcceptor();

	/** Queues a connection request; false when the queue is full. */
	boolean request(ConnectRequest request);

	/** Waits for the next valid connection request and opens its connection. */
	TunnelledSocket accept() throws IOException;
}
