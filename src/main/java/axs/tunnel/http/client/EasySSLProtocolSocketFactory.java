package axs.tunnel.http.client;

import axs.util.http.EasySslProtocolSocketFactory;

import java.security.KeyStore;

import javax.net.ssl.TrustManager;

/**
 * HTTPS sockets of the tunnel that trust a self-signed server certificate and, besides it, the
 * authorities of a key store (null for the platform's trust store).
 */
class EasySSLProtocolSocketFactory extends EasySslProtocolSocketFactory
{
	private final KeyStore keystore;

	EasySSLProtocolSocketFactory()
	{
		// No key store of its own: the platform's trust store is used besides the self-signed
		// certificate.
		this( null );
	}

	EasySSLProtocolSocketFactory( KeyStore keystore )
	{
		this.keystore = keystore;
	}

	@Override
	protected TrustManager[] trustManagers() throws Exception
	{
		// A new trust manager is built on each call, from the same key store.
		return new TrustManager[] { new EasyX509TrustManager( keystore ) };
	}
}
