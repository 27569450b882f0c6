/*
 * Each createSocket call delegates to the wrapped factory with unchanged arguments and passes the
 * result through force, which narrows the enabled protocols. Sockets that are not SSLSocket, or a
 * null or empty protocol array, come back as the base made them. The array is kept as given.
 */
package axs.util.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * Wraps a secure socket factory so that its sockets use only the given protocols (for example
 * "TLSv1.2").
 */
public class ForcedSecureProtocolSocketFactory implements SecureProtocolSocketFactory {

	private final SecureProtocolSocketFactory base;
	private final String[] protocols;

	public ForcedSecureProtocolSocketFactory(SecureProtocolSocketFactory base, String[] protocols) {
		this.base = base;
		this.protocols = protocols;
	}

	private Socket force(Socket s) {
		// An entry the socket does not support makes setEnabledProtocols throw
		// IllegalArgumentException out of createSocket.
		if (s instanceof SSLSocket && protocols != null && protocols.length > 0)
			((SSLSocket) s).setEnabledProtocols(protocols);
		return s;
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
		return force(base.createSocket(host, port, localAddress, localPort));
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams params)
			throws IOException {
		return force(base.createSocket(host, port, localAddress, localPort, params));
	}

	public Socket createSocket(String host, int port) throws IOException {
		return force(base.createSocket(host, port));
	}

	/**
	 * Layers TLS over an already connected socket; the same protocols are forced there too.
	 */
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return force(base.createSocket(socket, host, port, autoClose));
	}
}
