package axs.tunnel.http.client;

import axs.util.http.StrictSSLProtocolSocketFactory;

import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * HTTPS sockets of the tunnel that trust only the authorities of a key store, with the host name
 * check of the strict factory.
 */
class CertifiedSSLProtocolSocketFactory extends StrictSSLProtocolSocketFactory
{
	private final KeyStore keystore;

	CertifiedSSLProtocolSocketFactory( KeyStore keystore )
	{
		this.keystore = keystore;
	}

	@Override
	protected TrustManager[] trustManagers() throws Exception
	{
		// Trust managers come from the key store with the platform's default algorithm. A null key
		// store makes the factory use the platform's trust store.
		TrustManagerFactory f = TrustManagerFactory.getInstance( TrustManagerFactory.getDefaultAlgorithm() );
		f.init( keystore );
		return f.getTrustManagers();
	}
}
