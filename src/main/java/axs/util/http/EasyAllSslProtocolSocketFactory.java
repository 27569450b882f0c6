package axs.util.http;

import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS sockets that accept any server certificate, for devices on the local network whose
 * certificates cannot be checked.
 */
public class EasyAllSslProtocolSocketFactory extends SslSocketFactorySupport {

	@Override
	protected TrustManager[] trustManagers() {
		// Checks nothing: every client and server chain is taken, expired or not.
		return new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			public X509Certificate[] getAcceptedIssuers() {
				// No issuer is listed.
				return new X509Certificate[0];
			}
		} };
	}
}
