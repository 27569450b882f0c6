package axs.tunnel.http.client;

import axs.util.logger.Logger;
import axs.util.net.tunnel.http.HttpTunnel;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The HTTP tunnel connections and listener bindings open on this client, and the identifier the
 * client gives of itself to the tunnel servers.
 */
public final class HttpClientRegistry
{
	/**
	 * Built when the class is first used, which also installs the default connector at that
	 * moment.
	 */
	private static final HttpClientRegistry INSTANCE = new HttpClientRegistry();

	/**
	 * A new random identifier on each process start.
	 */
	private final String identifier = UUID.randomUUID().toString();
	/**
	 * Concurrent sets allow registering from any thread; size() in the log is only a snapshot.
	 */
	private final Set<HttpClientConnection> connections = Collections.newSetFromMap( new ConcurrentHashMap<HttpClientConnection, Boolean>() );
	private final Set<HttpClientListenerBinding> bindings = Collections.newSetFromMap( new ConcurrentHashMap<HttpClientListenerBinding, Boolean>() );

	private HttpClientRegistry()
	{
		// the connections this client accepts are made by its own connector
		HttpTunnel.setDefaultConnector( new HttpClientConnector() );
	}

	public static HttpClientRegistry instance()
	{
		return INSTANCE;
	}

	/** Identifier of this client, the same for the whole life of the process. */
	public String getIdentifier()
	{
		return identifier;
	}

	void connect( HttpClientConnection connection )
	{
		// Adding a connection that is already registered does not count it twice.
		connections.add( connection );
		Logger.netReport( "Tunnel connection registered: " + connection + " (" + connections.size() + " open)" );
	}

	void disconnect( HttpClientConnection connection )
	{
		connections.remove( connection );
		Logger.netReport( "Tunnel connection unregistered: " + connection + " (" + connections.size() + " open)" );
	}

	void bind( HttpClientListenerBinding binding )
	{
		bindings.add( binding );
		Logger.netReport( "Tunnel listener bound: " + binding );
	}

	void unbind( HttpClientListenerBinding binding )
	{
		bindings.remove( binding );
		Logger.netReport( "Tunnel listener unbound: " + binding );
	}
}
