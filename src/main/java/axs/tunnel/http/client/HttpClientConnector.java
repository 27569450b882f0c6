package axs.tunnel.http.client;

import axs.util.net.tunnel.http.HttpConnector;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Makes the tunnel connections of this client: every address is reached through the tunnel
 * server at the WSM URI of the store settings.
 */
public class HttpClientConnector implements HttpConnector
{
	public HttpClientBinding bindTo( InetSocketAddress address )
	{
		// A new binding is made on each call; bindings are not shared or cached.
		return new HttpClientBinding( this, address );
	}

	/** URI of the tunnel that reaches the address. */
	public URI translateAddress( InetSocketAddress address ) throws URISyntaxException
	{
		String uri = HttpClientAcceptor.tunnelUri();
		// Every address maps to the same WSM URI; the address is used only in the error.
		if ( uri.isEmpty() )
		{
			throw new URISyntaxException( String.valueOf( address ), "No HTTP tunnel towards the WSM" );
		}
		return new URI( uri );
	}
}
