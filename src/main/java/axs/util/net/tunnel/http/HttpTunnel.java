package axs.util.net.tunnel.http;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The HTTP tunnel of the program: the connector that makes its connections and the listeners
 * told when a tunnel server comes or goes.
 */
public final class HttpTunnel {

	private static final CopyOnWriteArrayList<TargetListener> listeners = new CopyOnWriteArrayList<TargetListener>();
	/**
	 * Volatile so a connector set on one thread is seen by the others without locking.
	 */
	private static volatile HttpConnector defaultConnector;

	private HttpTunnel() {
	}

	public static void setDefaultConnector(HttpConnector connector) {
		defaultConnector = connector;
	}

	public static HttpConnector getDefaultConnector() {
		HttpConnector c = defaultConnector;
		// Fails rather than returning null until setDefaultConnector has been called.
		if (c == null) throw new IllegalStateException("No HTTP tunnel connector installed");
		return c;
	}

	public static void addTargetListener(TargetListener listener) {
		// A listener is added at most once, so a single remove drops it.
		listeners.addIfAbsent(listener);
	}

	public static void removeTargetListener(TargetListener listener) {
		listeners.remove(listener);
	}
}
