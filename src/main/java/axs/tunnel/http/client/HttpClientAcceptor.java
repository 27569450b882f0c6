package axs.tunnel.http.client;

import axs.util.net.tunnel.http.HttpAcceptor;
import axs.util.properties.StoreSettings;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Collection;
import java.util.Collections;

/**
 * The tunnel servers this client polls for connection requests: the WSM, when it is reached
 * through HTTP or HTTPS, at the URI of the store settings (HTTPS first).
 */
public class HttpClientAcceptor implements HttpAcceptor
{
	static InetSocketAddress wsm()
	{
		// Read from the settings on every call, so a changed WSM address or port takes effect
		// without a restart.
		return new InetSocketAddress( StoreSettings.getWsmIp(), StoreSettings.getWsmPt() );
	}

	/** URI of the WSM tunnel (HTTPS first), empty when the WSM is not reached through HTTP. */
	static String tunnelUri()
	{
		if ( StoreSettings.isWsmHttps() )
		{
			return StoreSettings.getWsmHttpsUri( "" );
		}
		return StoreSettings.isWsmHttp() ? StoreSettings.getWsmHttpUri( "" ) : "";
	}

	public Collection<InetSocketAddress> getValidTargets()
	{
		// Without an HTTP or HTTPS tunnel nothing is polled.
		return tunnelUri().isEmpty() ? Collections.<InetSocketAddress>emptyList() : Collections.singletonList( wsm() );
	}

	/** URI of the tunnel towards the address, null when the address is no tunnel server. */
	public URI translateAddress( InetSocketAddress address )
	{
		String uri = tunnelUri();
		// Only the exact WSM address, by InetSocketAddress equality, is translated.
		if ( address == null || uri.isEmpty() || !address.equals( wsm() ) )
		{
			return null;
		}
		return URI.create( uri );
	}
}
