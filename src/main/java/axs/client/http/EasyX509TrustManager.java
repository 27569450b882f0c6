package axs.client.http;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that also accepts a self-signed server certificate (a chain of one certificate)
 * as long as it is within its validity dates; any longer chain is checked by the standard trust
 * manager built on the given key store (null for the default one of the JVM).
 */
public class EasyX509TrustManager implements X509TrustManager {

	private final X509TrustManager standard;

	public EasyX509TrustManager(KeyStore keystore) throws NoSuchAlgorithmException, KeyStoreException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init(keystore);
		X509TrustManager found = null;
		// The first X509 manager the factory gives is used; any others are ignored.
		for (TrustManager tm : factory.getTrustManagers()) {
			if (tm instanceof X509TrustManager) {
				found = (X509TrustManager) tm;
				break;
			}
		}
		// Thrown so that a trust manager is never built without a standard one behind it.
		if (found == null)
			throw new NoSuchAlgorithmException("no X509 trust manager available");
		this.standard = found;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		standard.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		if (chain != null && chain.length == 1)
			chain[0].checkValidity();
		else
			standard.checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// Issuers come from the standard manager only.
		return standard.getAcceptedIssuers();
	}
}
