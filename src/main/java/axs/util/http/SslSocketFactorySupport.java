package axs.util.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * Base of the HTTPS socket factories of the HTTP client: sockets come from one SSL context, made
 * on first use from the trust managers of the subclass.
 */
abstract class SslSocketFactorySupport implements SecureProtocolSocketFactory {

	/**
	 * Built once under the lock of factory() and kept; a failed build leaves it null, so the next
	 * socket tries again.
	 */
	private SSLContext context;

	/** The trust managers the context is made with. */
	protected abstract TrustManager[] trustManagers() throws Exception;

	/** The key managers (client certificates) of the context; none by default. */
	protected javax.net.ssl.KeyManager[] keyManagers() throws Exception {
		return null;
	}

	private synchronized SSLSocketFactory factory() throws IOException {
		if (context == null) {
			try {
				// "TLS" lets the platform choose among the versions it supports.
				SSLContext c = SSLContext.getInstance("TLS");
				// A null key manager list means no client certificate; the null random uses the
				// platform's default source.
				c.init(keyManagers(), trustManagers(), null);
				context = c;
			} catch (Exception e) {
				throw new IOException("SSL CONTEXT: " + e, e);
			}
		}
		return context.getSocketFactory();
	}

	/** The trust manager of the platform's default trust store. */
	static X509TrustManager defaultTrustManager() throws Exception {
		TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null key store selects the platform's default trust store.
		f.init((java.security.KeyStore) null);
		for (TrustManager t : f.getTrustManagers())
			if (t instanceof X509TrustManager)
				return (X509TrustManager) t;
		throw new IllegalStateException("NO X509 TRUST MANAGER");
	}

	/** True when the chain is a single certificate signed by itself. */
	static boolean isSelfSigned(X509Certificate[] chain) {
		// Only a chain of exactly one certificate counts; a self-signed root sent along with its
		// leaf does not.
		if (chain == null || chain.length != 1)
			return false;
		try {
			// The signature must verify with the certificate's own key; any failure means not
			// self-signed, not an error.
			chain[0].verify(chain[0].getPublicKey());
			return chain[0].getSubjectX500Principal().equals(chain[0].getIssuerX500Principal());
		} catch (Exception e) {
			return false;
		}
	}

	static void checkValidity(X509Certificate[] chain) throws CertificateException {
		if (chain != null)
			for (X509Certificate c : chain)
				c.checkValidity();
	}

	/** Made sockets get their options here (enabled protocols, ...). */
	protected Socket prepare(Socket s) {
		return s;
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
		return prepare(factory().createSocket(host, port, localAddress, localPort));
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams params)
			throws IOException {
		// No params, or a zero timeout: connects through the plain path with the platform's usual
		// connect wait.
		int timeout = params == null ? 0 : params.getConnectionTimeout();
		if (timeout == 0)
			return createSocket(host, port, localAddress, localPort);
		// An unconnected socket is needed to pass a connect timeout; the handshake waits for the
		// first use.
		Socket s = factory().createSocket();
		// Bound before connecting so the chosen local address and port are kept.
		if (localAddress != null)
			s.bind(new InetSocketAddress(localAddress, localPort));
		s.connect(new InetSocketAddress(host, port), timeout);
		return prepare(s);
	}

	public Socket createSocket(String host, int port) throws IOException {
		return prepare(factory().createSocket(host, port));
	}

	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		// TLS over an already open socket; with autoClose, closing the new socket closes that one
		// too.
		return prepare(factory().createSocket(socket, host, port, autoClose));
	}
}
