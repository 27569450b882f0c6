package axs.tunnel.http.client;

import java.net.InetSocketAddress;

/**
 * The local address a tunnel connection is bound to, with the acceptor that gives the URI of the
 * tunnel towards each remote address.
 */
public class HttpClientBinding
{
	private final HttpClientAcceptor connector;
	private final InetSocketAddress boundAddress;

	public HttpClientBinding( HttpClientAcceptor connector, InetSocketAddress boundAddress )
	{
		this.connector = connector;
		this.boundAddress = boundAddress;
	}

	public HttpClientAcceptor getConnector()
	{
		return connector;
	}

	public InetSocketAddress getBoundAddress()
	{
		return boundAddress;
	}

	@Override
	public String toString()
	{
		return "HttpClientBinding[" + boundAddress + "]";
	}
}
