package axs.util.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.junit.After;
import org.junit.Test;

import axs.util.net.HostAddressChecker;
import axs.util.net.HostInfoUtils;
import axs.util.net.IHostAddressChecker;

/**
 * The RMI host filter: with the checker's firewall on, the RMI server sockets refuse the hosts
 * the checker does not know and let a known one through.
 */
public class AXSRMISocketFactoryTest {

	private final IHostAddressChecker checker = HostInfoUtils.getHostAddressChecker();

	@After
	public void reset() {
		// Turns the firewall off and clears the checker's hosts, so this test's state does not
		// stay on the checker.
		checker.setEnabled(false, false);
		checker.init(null);
	}

	/** Connects from the local address; the address of the connection the server hands on. */
	private static String connectFrom(ServerSocket server, String from) throws Exception {
		try (Socket client = new Socket()) {
			// Binding first fixes the source address the server sees.
			client.bind(new InetSocketAddress(from, 0));
			client.connect(server.getLocalSocketAddress());
			try (Socket accepted = server.accept()) {
				return accepted.getInetAddress().getHostAddress();
			}
		}
	}

	@Test(timeout = 30000)
	public void unknownHostRefusedKnownHostAccepted() throws Exception {
		checker.setEnabled(true, true);
		try (ServerSocket server = new AXSRMISocketFactory(true, 5000, 0).createServerSocket(0)) {
			// accept gives up after 2 s, so a refused connection shows up as a timeout.
			server.setSoTimeout(2000);
			try (Socket unknown = new Socket("127.0.0.1", server.getLocalPort())) {
				try {
					server.accept().close();
					fail("the unknown host's connection reached RMI");
				} catch (SocketTimeoutException refused) {
				}
				// the unknown host's connection is closed at once and never handed to RMI
				assertEquals(-1, unknown.getInputStream().read());
			}
			checker.update(new HostAddressChecker.Info(1, false, "127.0.0.1", 1099, 0, true, false, false));
			assertEquals("127.0.0.1", connectFrom(server, "127.0.0.1"));
		}
	}
}
