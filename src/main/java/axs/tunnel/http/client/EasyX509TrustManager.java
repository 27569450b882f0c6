package axs.tunnel.http.client;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

/**
 * The trust manager of the client that also accepts a self-signed server certificate.
 */
class EasyX509TrustManager extends axs.client.http.EasyX509TrustManager
{
	EasyX509TrustManager( KeyStore keystore ) throws NoSuchAlgorithmException, KeyStoreException
	{
		// Key store errors from the parent constructor are passed on to the caller.
		super( keystore );
	}
}
