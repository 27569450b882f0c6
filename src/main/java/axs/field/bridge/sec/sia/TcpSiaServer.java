/*
 * Listens for SIA panels on a TCP port. One daemon thread accepts connections and starts a daemon
 * thread for each, which cuts the stream into frames and writes each reply back. Both loops run
 * while server is set, and shutdown clears it and closes the socket to end them.
 */
package axs.field.bridge.sec.sia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Receives SIA packets over TCP on "tcp.port" of sia.properties: each connection carries frames
 * from LF to CR, each answered on the same connection.
 */
public class TcpSiaServer extends SecServer implements Runnable {

	private volatile ServerSocket server;
	private Thread thread;

	@Override
	public synchronized void startup(Object arg) {
		// Already started. If the socket could not be opened, thread stays null and a later
		// startup tries again.
		if (thread != null) {
			return;
		}
		super.startup(arg);
		int port = props().get("tcp.port", 12300);
		try {
			server = new ServerSocket(port);
		} catch (IOException e) {
			debugger.error(getName() + ": UNABLE TO LISTEN ON TCP " + port, e);
			return;
		}
		thread = new Thread(this, "Sia-TCP-" + port);
		thread.setDaemon(true);
		thread.start();
		debugger.debug(getName() + ": LISTENING ON TCP " + port);
	}

	@Override
	public synchronized void shutdown() {
		ServerSocket s = server;
		// Cleared before closing, so the accept loop stops and its failed accept is not logged as
		// an error.
		server = null;
		thread = null;
		if (s != null) {
			try {
				s.close();
			} catch (IOException e) {
				debugger.error(getName() + ": " + e);
			}
		}
	}

	@Override
	public void run() {
		ServerSocket s;
		while ((s = server) != null) {
			try {
				final Socket socket = s.accept();
				Thread t = new Thread(new Runnable() {
					@Override
					public void run() {
						serve(socket);
					}
				}, "Sia-TCP-" + socket.getRemoteSocketAddress());
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				if (server != null) {
					debugger.error(getName() + ": " + e);
				}
			}
		}
	}

	private void serve(Socket socket) {
		String from = String.valueOf(socket.getRemoteSocketAddress());
		try {
			// A silent peer makes read throw after this timeout, which ends the connection.
			socket.setSoTimeout(props().get("tcp.timeout.millis", 60000));
			InputStream in = socket.getInputStream();
			OutputStream out = socket.getOutputStream();
			ByteArrayOutputStream frame = new ByteArrayOutputStream();
			int b;
			while (server != null && (b = in.read()) >= 0) {
				// A LF starts a new frame and drops any bytes gathered since the last CR.
				if (b == 0x0A) {
					frame.reset();
				}
				frame.write(b);
				// A frame that reaches MAX_PACKET bytes without a CR is handed over as it is, so
				// the buffer never grows past that size.
				if (b == 0x0D || frame.size() >= MAX_PACKET) {
					byte[] data = frame.toByteArray();
					frame.reset();
					byte[] reply = handle(data, 0, data.length, from);
					if (reply != null) {
						out.write(reply);
						out.flush();
					}
				}
			}
		} catch (IOException e) {
			debugger.debug(getName() + ": " + from + " CLOSED: " + e);
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				debugger.error(getName() + ": " + e);
			}
		}
	}
}
