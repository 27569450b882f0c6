package axs.tunnel.http.client;

import axs.util.net.tunnel.ServerSocketSettings;
import axs.util.net.tunnel.SocketSettings;
import axs.util.net.tunnel.TunnelledSocket;
import axs.util.net.tunnel.http.ConnectRequest;
import axs.util.net.tunnel.http.HttpBinding;
import axs.util.net.tunnel.http.HttpConnection;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * The local address a tunnel connection is bound to, with the connector that gives the URI of
 * the tunnel towards each remote address.
 */
public class HttpClientBinding implements HttpBinding
{
	private final HttpClientConnector connector;
	private final InetSocketAddress boundAddress;

	public HttpClientBinding( HttpClientConnector connector, InetSocketAddress boundAddress )
	{
		this.connector = connector;
		this.boundAddress = boundAddress;
	}

	public HttpClientConnector getConnector()
	{
		return connector;
	}

	public InetSocketAddress getBoundAddress()
	{
		return boundAddress;
	}

	/** The connection the request announced, under the socket id the tunnel server gave it. */
	public HttpConnection acceptFrom( ConnectRequest request, ServerSocketSettings settings ) throws IOException
	{
		// An accepted connection keeps the uuid from the request, so both ends use the same socket
		// id. Its timeout comes from the listener settings.
		return new HttpClientConnection( this, request.getApplicant(), settings.getSocketTimeout(), settings.newSocketSettings(), request.getUuid() );
	}

	/** A socket to the end point through the tunnel, opened by this side (connect request). */
	public TunnelledSocket connect( InetSocketAddress endPoint, int connectTimeout, SocketSettings settings ) throws IOException
	{
		// An outgoing connection has no uuid yet; the connect timeout bounds its opening.
		return TunnelledSocket.createConnectedSocket( new HttpClientConnection( this, endPoint, connectTimeout, settings ) );
	}

	@Override
	public String toString()
	{
		return "HttpClientBinding[" + boundAddress + "]";
	}
}
