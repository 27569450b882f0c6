package axs.util.file;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Keeps a local port open while the program runs, so that a second copy of the program cannot
 * take the same port and knows another one is running.
 */
public class LockSocket {

	private final int port;
	private ServerSocket socket;

	public LockSocket(int port) {
		this.port = port;
		try {
			// Binds only on the loopback address with a backlog of 1. The bind fails while another
			// process holds the port.
			socket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
		} catch (IOException e) {
			// A null socket means the lock was not taken, and toString reports that.
			socket = null;
		}
	}

	@Override
	public String toString() {
		return "LockSocket[" + port + (socket != null ? ",locked" : ",not locked") + "]";
	}
}
