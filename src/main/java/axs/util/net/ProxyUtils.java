package axs.util.net;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;

import axs.interfaces.Debugger;

/**
 * The HTTP proxy the platform uses for an address (from the Java proxy settings).
 */
public final class ProxyUtils {

	private ProxyUtils() {
	}

	/**
	 * The first proxy selected for the address, or no proxy (direct connection).
	 */
	public static Proxy forUri(String uri, Debugger debugger) {
		try {
			ProxySelector selector = ProxySelector.getDefault();
			// A text that is not a valid URI throws and ends in the catch below; with no default
			// selector the connection is direct.
			List<Proxy> list = selector == null ? null : selector.select(new URI(uri));
			if (list != null)
				for (Proxy p : list)
					if (p.type() != Proxy.Type.DIRECT)
						return p;
		} catch (Exception e) {
			// Errors are logged only when a debugger is given; the result is then NO_PROXY.
			if (debugger != null)
				debugger.error(e);
		}
		return Proxy.NO_PROXY;
	}

	/** The host of the proxy, or "" for a direct connection. */
	public static String host(Proxy proxy) {
		// NO_PROXY has no socket address, so it gives ""; getHostString does not do a reverse name
		// lookup.
		return proxy != null && proxy.address() instanceof InetSocketAddress ? ((InetSocketAddress) proxy.address()).getHostString() : "";
	}

	/** The port of the proxy, or 0 for a direct connection. */
	public static int port(Proxy proxy) {
		return proxy != null && proxy.address() instanceof InetSocketAddress ? ((InetSocketAddress) proxy.address()).getPort() : 0;
	}

	/** The user of the proxy ("https.proxyUser" or "http.proxyUser"), or "". */
	public static String user() {
		String u = System.getProperty("https.proxyUser");
		// The https user wins; the http one is the fallback, and "" when neither is set.
		if (u == null || u.length() == 0)
			u = System.getProperty("http.proxyUser", "");
		return u;
	}
}
