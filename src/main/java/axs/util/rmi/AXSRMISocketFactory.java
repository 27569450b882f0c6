package axs.util.rmi;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMISocketFactory;
import java.util.concurrent.atomic.AtomicInteger;

import axs.tunnel.http.client.HttpClientConnector;
import axs.util.logger.Logger;
import axs.util.net.HostInfoUtils;
import axs.util.net.IHostAddressChecker;
import axs.util.net.tunnel.SocketSettings;
import axs.util.properties.BaseSettings;

/**
 * The socket factory of the RMI calls: client sockets connect and read with a time limit, and
 * may be bound to the RMI host address; sockets and server sockets are counted for the report.
 * With the socket type HTTP-TUNNEL (1) the client sockets go through the HTTP tunnel of the WSM
 * (the wsmHttp settings), whose far end opens the connection to the target; server sockets stay
 * plain, for the far end to reach.
 */
public class AXSRMISocketFactory extends RMISocketFactory {

	/** The socket type whose client sockets go through the HTTP tunnel (NetConstants.SOCKETS). */
	public static final int HTTP_TUNNEL = 1;
	private static final int TUNNEL_BUFFER_SIZE = 8192;

	/**
	 * Counters only go up: they count sockets created, not sockets open.
	 */
	private static final AtomicInteger sockets = new AtomicInteger();
	private static final AtomicInteger servers = new AtomicInteger();

	/**
	 * Set only after the platform accepted the factory, so it always reflects the one in use.
	 */
	private static volatile AXSRMISocketFactory instance = null;
	private static volatile boolean bindClientSocket = true;

	private final boolean filter;
	private final int timeout;
	private final int type;

	AXSRMISocketFactory(boolean filter, int timeout, int type) {
		this.filter = filter;
		this.timeout = timeout;
		this.type = type;
	}

	/**
	 * Installs the factory with the host filter, timeout and socket type of the settings (once).
	 */
	public static void setAsDefault() {
		// Checked without the lock; a second installation that slips through is refused by the
		// platform and logged.
		if (instance == null)
			setAsDefault(BaseSettings.isRmiHostFilterEnabled(), BaseSettings.system().get("System.rmi.timeout", 30000), BaseSettings.getSocketType());
	}

	/**
	 * Installs a factory with the given timeout (ms, none when 0) and socket type; with filter
	 * set, only the addresses that the RMI filter accepts may connect.
	 */
	public static synchronized void setAsDefault(boolean filter, int timeout, int type) {
		AXSRMISocketFactory f = new AXSRMISocketFactory(filter, timeout, type);
		try {
			// The platform allows one socket factory per program and throws an IOException on any
			// later call.
			RMISocketFactory.setSocketFactory(f);
		} catch (IOException e) {
			// a factory can be set once per program: the first one stays
			if (Logger.isEnabled())
				Logger.rmiError("SOCKET FACTORY ALREADY SET: " + e);
			return;
		}
		instance = f;
	}

	public static void setBindClientSocket(boolean bind) {
		bindClientSocket = bind;
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		if (type == HTTP_TUNNEL)
			return createTunnelledSocket(host, port);
		Socket s = new Socket();
		if (bindClientSocket) {
			// Binding must happen before connect; port 0 picks any free local port on the given
			// address.
			String local = BaseSettings.getRmiHostAddress();
			if (local != null && local.length() > 0)
				s.bind(new InetSocketAddress(local, 0));
		}
		// A timeout of 0 means no limit; negative values are raised to 0, which connect requires.
		s.connect(new InetSocketAddress(host, port), Math.max(0, timeout));
		// The same limit then applies to each read on the connection.
		if (timeout > 0)
			s.setSoTimeout(timeout);
		// Counted only once the connection succeeded; a failed connect leaves the count unchanged.
		sockets.incrementAndGet();
		return s;
	}

	private Socket createTunnelledSocket(String host, int port) throws IOException {
		String local = BaseSettings.getRmiHostAddress();
		// Without a bind address the tunnel binds to the wildcard address on any free port.
		InetSocketAddress bound = bindClientSocket && local != null && local.length() > 0 ? new InetSocketAddress(local, 0) : new InetSocketAddress(0);
		SocketSettings settings = new SocketSettings(TUNNEL_BUFFER_SIZE);
		settings.setSocketTimeout(Math.max(0, timeout));
		Socket s = new HttpClientConnector().bindTo(bound).connect(new InetSocketAddress(host, port), Math.max(0, timeout), settings);
		sockets.incrementAndGet();
		return s;
	}

	@Override
	public ServerSocket createServerSocket(int port) throws IOException {
		// The filter is fixed per factory; an unfiltered factory accepts every address.
		ServerSocket ss = filter ? new FilteredServerSocket(port) : new ServerSocket(port);
		servers.incrementAndGet();
		return ss;
	}

	/**
	 * Closes at once the connections from addresses that the RMI filter or the host address
	 * checker (with its firewall on, only the known hosts) does not accept.
	 */
	private static final class FilteredServerSocket extends ServerSocket {
		FilteredServerSocket(int port) throws IOException {
			super(port);
		}

		@Override
		public Socket accept() throws IOException {
			// Refused connections are closed and the loop waits for the next, so RMI only ever
			// receives accepted sockets.
			while (true) {
				Socket s = super.accept();
				String ip = s.getInetAddress().getHostAddress();
				if (accepted(ip))
					return s;
				s.close();
				if (Logger.isEnabled())
					Logger.rmiError("RMI CONNECTION REFUSED FROM " + ip);
			}
		}

		private static boolean accepted(String ip) {
			// Both filters are read at every connection.
			String deny = axs.util.properties.StoreSettings.getRmiDeniedFilter();
			String accept = axs.util.properties.StoreSettings.getRmiAcceptedFilter();
			IHostAddressChecker checker = HostInfoUtils.getHostAddressChecker();
			// A deny match always wins; an empty accept list accepts every address not denied; a
			// missing checker adds no check.
			return !matches(deny, ip) && (accept.length() == 0 || matches(accept, ip))
					&& (checker == null || checker.isAccepted(ip));
		}

		private static boolean matches(String filters, String ip) {
			// Items are split on commas, semicolons and white space; empty items, as from a
			// leading separator, are skipped.
			for (String f : filters.split("[,;\\s]+")) {
				if (f.length() > 0 && ip.matches(f.replace(".", "\\.").replace("*", "\\d{1,3}")))
					return true;
			}
			return false;
		}
	}

	public static int getSocketCount() {
		return sockets.get();
	}

	public static int getServerCount() {
		return servers.get();
	}

	public static int getTimeout() {
		AXSRMISocketFactory f = instance;
		return f == null ? 0 : f.timeout;
	}

	public static int getType() {
		AXSRMISocketFactory f = instance;
		// Before installation this reports the socket type of the settings.
		return f == null ? BaseSettings.getSocketType() : f.type;
	}

	public static String getIpAddressChecker() {
		AXSRMISocketFactory f = instance;
		return f == null || !f.filter ? "none"
				: "accept=" + axs.util.properties.StoreSettings.getRmiAcceptedFilter() + " deny=" + axs.util.properties.StoreSettings.getRmiDeniedFilter();
	}

	public static String getRmiThreadChecker() {
		return "calls=" + sockets.get() + " servers=" + servers.get();
	}

	public static String getToString() {
		AXSRMISocketFactory f = instance;
		return f == null ? "default" : f.toString();
	}

	@Override
	public String toString() {
		return "AXSRMISocketFactory[filter=" + filter + ",timeout=" + timeout + ",type=" + type + ",bind=" + bindClientSocket + "]";
	}
}
