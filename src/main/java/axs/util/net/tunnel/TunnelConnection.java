package axs.util.net.tunnel;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * A connection carried through a tunnel: a sender and a receiver towards the connected address,
 * known to the tunnel server by its socket id.
 */
public interface TunnelConnection extends Closeable {

	TunnelBinding getBinding();

	InetSocketAddress getConnectedAddress();

	SocketSettings getSettings();

	Sender getSender();

	Receiver getReceiver();

	/**
	 * TunnelledSocket counts the socket as closed only when this is CLOSED.
	 */
	ElementState getState();

	ConnectionOrigin getOrigin();

	/**
	 * The id under which the tunnel server knows this connection.
	 */
	String getSocketId();

	/** Closes both halves and tells the peer; closing again does nothing. */
	void close() throws IOException;
}
