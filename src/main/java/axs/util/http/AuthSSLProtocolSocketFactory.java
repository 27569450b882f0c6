/*
 * Supplies the key and trust managers asked for by the SslSocketFactorySupport base, from two
 * stores named by URL. Each call to keyManagers or trustManagers opens and loads its store again,
 * in the platform's default key store type.
 */
package axs.util.http;

import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * HTTPS sockets with a client certificate (key store) and the servers trusted by a trust store;
 * either store may be null (no client certificate, or the platform's trust store).
 */
public class AuthSSLProtocolSocketFactory extends SslSocketFactorySupport {

	private final URL keystoreUrl;
	private final String keystorePassword;
	private final URL truststoreUrl;
	private final String truststorePassword;

	public AuthSSLProtocolSocketFactory(URL keystoreUrl, String keystorePassword, URL truststoreUrl, String truststorePassword) {
		this.keystoreUrl = keystoreUrl;
		this.keystorePassword = keystorePassword;
		this.truststoreUrl = truststoreUrl;
		this.truststorePassword = truststorePassword;
	}

	/**
	 * The stream is closed even when loading fails; a null password loads the store without
	 * checking its integrity.
	 */
	private static KeyStore load(URL url, String password) throws Exception {
		KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
		try (InputStream in = url.openStream()) {
			ks.load(in, password == null ? null : password.toCharArray());
		}
		return ks;
	}

	@Override
	protected KeyManager[] keyManagers() throws Exception {
		if (keystoreUrl == null)
			return null;
		KeyManagerFactory f = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		// The store password also unlocks the private keys, so a key protected by another password
		// makes init fail.
		f.init(load(keystoreUrl, keystorePassword), keystorePassword == null ? null : keystorePassword.toCharArray());
		return f.getKeyManagers();
	}

	@Override
	protected TrustManager[] trustManagers() throws Exception {
		// Without a trust store, only the base class's default trust manager is used.
		if (truststoreUrl == null)
			return new TrustManager[] { defaultTrustManager() };
		TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		f.init(load(truststoreUrl, truststorePassword));
		return f.getTrustManagers();
	}
}
