package axs.util.http;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS sockets that trust the certificates of the platform's trust store and, besides them, a
 * server certificate signed by itself (still within its validity).
 */
public class EasySslProtocolSocketFactory extends SslSocketFactorySupport {

	@Override
	protected TrustManager[] trustManagers() throws Exception {
		// Fetched once when the context is made, not at each handshake.
		final X509TrustManager standard = defaultTrustManager();
		return new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				standard.checkClientTrusted(chain, authType);
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				// A lone self-signed certificate gets only its dates checked; every other chain
				// goes to the platform's check.
				if (isSelfSigned(chain)) {
					checkValidity(chain);
					return;
				}
				standard.checkServerTrusted(chain, authType);
			}

			public X509Certificate[] getAcceptedIssuers() {
				return standard.getAcceptedIssuers();
			}
		} };
	}
}
