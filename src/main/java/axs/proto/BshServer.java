/*
 * Serves a BeanShell console on the loopback interface. startBeanShell binds the configured port
 * and starts a daemon thread running run, which accepts clients and gives each one a daemon
 * session thread with an interactive interpreter over its socket. stopBeanShell clears the shared
 * server field and then closes the socket, which ends the accept loop.
 */
package axs.proto;

import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import bsh.Interpreter;

import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * BeanShell console over TCP: each client gets an interactive interpreter on its own thread.
 */
public class BshServer implements Runnable {

	private static final BshServer INSTANCE = new BshServer();

	private volatile ServerSocket server = null;
	private volatile Integer runningPort = null;

	private BshServer() {
	}

	public static BshServer getInstance() {
		return INSTANCE;
	}

	/** Port of the running console, null when stopped. */
	public Integer getRunningPort() {
		return runningPort;
	}

	/** Starts the console on the configured port; nothing happens when it already runs. */
	public synchronized void startBeanShell() throws Exception {
		if (server != null) {
			return;
		}
		final int port = StoreSettings.getShellPort();
		// Backlog 0 lets the JDK choose the queue length. Binding to the loopback address means
		// only local connections are accepted.
		server = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
		runningPort = Integer.valueOf(port);
		final Thread thread = new Thread(this, "BshServer(Port:" + port + ")");
		thread.setDaemon(true);
		thread.start();
		Logger.initReport("BEANSHELL CONSOLE STARTED ON PORT " + port);
	}

	public synchronized void stopBeanShell() throws Exception {
		final ServerSocket s = server;
		// Cleared before close, so when accept fails in run, server no longer equals the captured
		// socket and the expected exception is not logged.
		server = null;
		runningPort = null;
		// Only the listening socket is closed here. Sessions already accepted keep their own
		// sockets.
		if (s != null) {
			s.close();
			Logger.initReport("BEANSHELL CONSOLE STOPPED.");
		}
	}

	public void run() {
		final ServerSocket s = server;
		try {
			while (s != null && !s.isClosed()) {
				final Socket client = s.accept();
				final Thread session = new Thread(new Runnable() {
					public void run() {
						session(client);
					}
				}, "BshSession(" + client.getInetAddress().getHostAddress() + ")");
				session.setDaemon(true);
				session.start();
			}
		} catch (Throwable t) {
			if (server == s) {
				Logger.printTrace(t);
			}
		}
	}

	private void session(Socket client) {
		try {
			final Reader in = new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8);
			final PrintStream out = new PrintStream(client.getOutputStream(), true, "UTF-8");
			final Interpreter interpreter = new Interpreter(in, out, out, true);
			interpreter.setExitOnEOF(false); // a closed session must not end the program
			interpreter.run();
		} catch (Throwable t) {
			Logger.printTrace(t);
		} finally {
			try {
				client.close();
			} catch (Throwable t) {
				// already closed
			}
		}
	}
}
