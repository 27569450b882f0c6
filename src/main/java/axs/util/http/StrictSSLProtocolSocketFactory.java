package axs.util.http;

import java.net.Socket;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

/**
 * HTTPS sockets that trust only the platform's trust store and check the host name of the
 * server certificate.
 */
public class StrictSSLProtocolSocketFactory extends SslSocketFactorySupport {

	@Override
	protected TrustManager[] trustManagers() throws Exception {
		return new TrustManager[] { defaultTrustManager() };
	}

	@Override
	protected Socket prepare(Socket s) {
		if (s instanceof SSLSocket) {
			SSLParameters p = ((SSLSocket) s).getSSLParameters();
			// Without this, the chain is checked but not that the certificate names the host
			// connected to.
			p.setEndpointIdentificationAlgorithm("HTTPS");
			((SSLSocket) s).setSSLParameters(p);
		}
		return s;
	}
}
