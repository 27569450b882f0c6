/*
 * Pins the first valid server certificate seen by any trust manager this factory hands out; later
 * handshakes pass only when their leaf certificate equals it, and client certificates are always
 * refused.
 */
package axs.util.http;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS sockets that trust the first certificate a server shows (self-signed or not) and, from
 * then on, only that certificate for servers of this factory.
 */
public class EasyOneSslProtocolSocketFactory extends SslSocketFactorySupport {

	/**
	 * Null until the first accepted server chain; shared by every trust manager of this instance.
	 */
	private volatile X509Certificate first;

	@Override
	protected TrustManager[] trustManagers() throws Exception {
		return new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				throw new CertificateException("CLIENT CERTIFICATES NOT ACCEPTED");
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				if (chain == null || chain.length == 0)
					throw new CertificateException("NO SERVER CERTIFICATE");
				checkValidity(chain);
				// Locking the factory makes test and store one step, so two first handshakes at
				// once cannot both pin; only chain[0] is compared.
				synchronized (EasyOneSslProtocolSocketFactory.this) {
					if (first == null)
						first = chain[0];
					else if (!first.equals(chain[0]))
						throw new CertificateException("SERVER CERTIFICATE CHANGED: " + chain[0].getSubjectX500Principal());
				}
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} };
	}
}
