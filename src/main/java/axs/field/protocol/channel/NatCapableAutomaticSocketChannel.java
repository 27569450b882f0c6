/*
 * Accepts one inbound TCP connection per open() on a listening socket bound to the terminal's
 * local port, and serves reads and writes from that accepted socket. open() first drops any
 * previous connection, reuses the listening socket while it is open, waits up to the open timeout
 * for a peer and records the outcome with setInitResult. close() drops the connection each time
 * but closes the listening socket only once the terminal is stopped, so a reopen keeps listening
 * on the same port. The Wakeable given to wakeUpOnDataReceived is kept and registered with
 * Selector for each accepted socket when the terminal allows registration.
 */
package axs.field.protocol.channel;

import axs.field.bridge.ChannelNotPresentException;
import axs.object.beans.LegacyDeviceBean;
import axs.util.thread.Wakeable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Server side socket channel: listens on the terminal's local port and takes the connection the
 * device opens. Behind NAT the peer address differs from the configured one, so any peer is
 * accepted; a differing address is only logged.
 */
public class NatCapableAutomaticSocketChannel extends DhcpCapableChannel {

	private final LegacyDeviceBean bean;
	private ServerSocket server;
	private Socket socket;
	private Wakeable wakeable;

	public NatCapableAutomaticSocketChannel(DhcpTerminal terminal, LegacyDeviceBean bean) {
		super(terminal);
		this.bean = bean;
	}

	@Override
	public boolean isInited() {
		// Reads the field once into a local, so a concurrent close() that sets it to null cannot
		// cause a NullPointerException between the checks.
		final Socket s = socket;
		return s != null && s.isConnected() && !s.isClosed() && !s.isInputShutdown() && !s.isOutputShutdown() && initedFlag();
	}

	@Override
	protected boolean hasSocket() {
		return socket != null;
	}

	@Override
	protected String getSocketToString() {
		return "NatSocket:" + socket;
	}

	@Override
	public String getChannelName() {
		return "SERVER." + getLocalPort() + (socket == null ? "" : "<-" + socket.getRemoteSocketAddress());
	}

	@Override
	public String toString() {
		return getChannelName() + "[" + (isInited() ? "connected" : "waiting") + "]";
	}

	@Override
	protected InputStream getInputStream() throws IOException {
		if (!isInited())
			throw new ChannelNotPresentException("Server channel not connected.");
		return socket.getInputStream();
	}

	@Override
	protected OutputStream getOutputStream() throws IOException {
		if (!isInited())
			throw new ChannelNotPresentException("Server channel not connected.");
		return socket.getOutputStream();
	}

	private ServerSocket server() throws IOException {
		// Reuse address lets the port be bound again soon after an earlier listener on it closed;
		// if bind fails, the unbound socket is closed before rethrowing so it is not left open.
		if (server == null || server.isClosed()) {
			final ServerSocket ss = new ServerSocket();
			try {
				ss.setReuseAddress(true);
				ss.bind(new InetSocketAddress(getLocalPort()));
			} catch (IOException e) {
				ss.close();
				throw e;
			}
			server = ss;
			debug("LISTENING ON " + server.getLocalSocketAddress());
		}
		return server;
	}

	@Override
	protected void open() {
		final long t = System.currentTimeMillis();
		// Closing first means at most one accepted socket is held; the listening socket survives
		// unless the terminal is stopped.
		close();
		setLastReset(t);
		try {
			final ServerSocket ss = server();
			// accept blocks at most the open timeout and then throws SocketTimeoutException,
			// handled below.
			ss.setSoTimeout(getOpenTimeout());
			final Socket s = ss.accept();
			s.setSoTimeout(getTimeout());
			final String peer = s.getInetAddress().getHostAddress();
			final String expected = bean == null ? null : bean.getIpAddress();
			// A peer address that differs from the configured one only produces a log line; the
			// connection is accepted either way.
			if (expected != null && expected.length() > 0 && !expected.equals(peer))
				tcpDebug("PEER " + peer + " (configured " + expected + ", NAT)");
			socket = s;
			if (wakeable != null && getTerminal().isRegister())
				Selector.register(s, wakeable);
			setInitResult(t, true);
			debug("ACCEPTED " + s);
		} catch (SocketTimeoutException e) {
			// A timeout is the ordinary case of no device connecting yet: it is logged only in
			// deep debug and returns at once.
			setInitResult(t, false);
			if (isDeepDebug())
				debug("NO CONNECTION WITHIN " + getOpenTimeout() + " ms");
		} catch (Throwable e) {
			setInitResult(t, false);
			tcpError("ACCEPT FAILURE: " + e);
			// Any other failure, such as a bind on a port already in use, waits the open timeout
			// before returning, so a caller that retries does not loop at full speed.
			waitLoop("WAITING ON ERR.: ", getOpenTimeout());
		}
	}

	@Override
	protected void close() {
		final Socket s = socket;
		// The field is cleared before closing, so isInited() turns false at once.
		socket = null;
		if (s != null) {
			Selector.unregister(s);
			try {
				s.close();
			} catch (IOException e) {
				error("CLOSE FAILURE: " + e);
			}
		}
		if (isStopped() && server != null) {
			try {
				server.close();
			} catch (IOException e) {
				error("SERVER CLOSE FAILURE: " + e);
			}
			server = null;
		}
	}

	@Override
	public boolean wakeUpOnDataReceived(Wakeable wakeable) {
		// The Wakeable is stored even with no socket so the next accept registers it; the result
		// is true for any non-null Wakeable, registered now or not.
		this.wakeable = wakeable;
		final Socket s = socket;
		if (s != null && wakeable != null && getTerminal().isRegister())
			Selector.register(s, wakeable);
		return wakeable != null;
	}

}
