/*
 * Adapts a tunnel connection to the Socket API for code that only knows plain sockets. Reads and
 * writes go to the connection's receiver and sender through two stream wrappers made once in the
 * constructor, and addresses come from the connection and its binding. Each option setter writes
 * into the connection's SocketSettings, whose listeners apply the change. The socket always
 * reports itself connected and bound, so connect and bind fail; the closed, input and output
 * states are read live from the connection and are not kept here.
 */
package axs.util.net.tunnel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

/**
 * A socket whose data goes through a tunnel connection, for code that works with plain
 * sockets. Its options are the settings of the connection.
 */
public class TunnelledSocket extends Socket {

	private final TunnelConnection connection;
	private final SocketSettings settings;
	private final InputStream in;
	private final OutputStream out;

	private TunnelledSocket(TunnelConnection connection) throws SocketException {
		super((SocketImpl) null);
		this.connection = connection;
		// Held once, so every option getter and setter reads and writes the same settings object
		// as the connection's sender and receiver.
		this.settings = connection.getSettings();
		final Receiver receiver = connection.getReceiver();
		final Sender sender = connection.getSender();
		in = new InputStream() {
			@Override public int read() throws IOException { return receiver.read(); }
			@Override public int read(byte[] b, int off, int len) throws IOException { return receiver.read(b, off, len); }
			@Override public long skip(long n) throws IOException { return receiver.skip(n); }
			@Override public int available() throws IOException { return receiver.available(); }
			@Override public void close() throws IOException { TunnelledSocket.this.close(); }
		};
		out = new OutputStream() {
			@Override public void write(int b) throws IOException { sender.write(b); }
			@Override public void write(byte[] b, int off, int len) throws IOException { sender.write(b, off, len); }
			@Override public void flush() throws IOException { sender.flush(); }
			@Override public void close() throws IOException { TunnelledSocket.this.close(); }
		};
	}

	/** The socket of a connection that is already open. */
	public static TunnelledSocket createConnectedSocket(TunnelConnection connection) throws SocketException {
		// Fails at once on null rather than partway through the constructor.
		if (connection == null) throw new NullPointerException();
		return new TunnelledSocket(connection);
	}

	@Override public void connect(SocketAddress endpoint, int timeout) throws IOException {
		throw new SocketException("Already connected");
	}

	@Override public void bind(SocketAddress bindpoint) throws IOException {
		throw new SocketException("Already bound");
	}

	@Override public InputStream getInputStream() throws IOException {
		// Only a closed connection is refused here; a half that is merely shut down still hands
		// out its stream.
		checkClosed();
		return in;
	}

	@Override public OutputStream getOutputStream() throws IOException {
		checkClosed();
		return out;
	}

	@Override public InetAddress getInetAddress() {
		return connection.getConnectedAddress().getAddress();
	}

	@Override public int getPort() {
		return connection.getConnectedAddress().getPort();
	}

	@Override public SocketAddress getRemoteSocketAddress() {
		return connection.getConnectedAddress();
	}

	@Override public InetAddress getLocalAddress() {
		return connection.getBinding().getBoundAddress().getAddress();
	}

	@Override public int getLocalPort() {
		return connection.getBinding().getBoundAddress().getPort();
	}

	@Override public SocketAddress getLocalSocketAddress() {
		return connection.getBinding().getBoundAddress();
	}

	/**
	 * Stays true even after close, as a plain socket keeps reporting connected once it has been.
	 */
	@Override public boolean isConnected() {
		return true;
	}

	@Override public boolean isBound() {
		return true;
	}

	/**
	 * Only CLOSED counts; any other state of the connection reports the socket as open.
	 */
	@Override public boolean isClosed() {
		return connection.getState() == ElementState.CLOSED;
	}

	@Override public boolean isInputShutdown() {
		// Every state but OPEN counts as shut down, including CLOSED and UNKNOWN.
		return connection.getReceiver().getState() != ElementState.OPEN;
	}

	@Override public boolean isOutputShutdown() {
		return connection.getSender().getState() != ElementState.OPEN;
	}

	@Override public void shutdownInput() throws IOException {
		checkClosed();
		connection.getReceiver().shutdown();
	}

	@Override public void shutdownOutput() throws IOException {
		checkClosed();
		connection.getSender().shutdown();
	}

	@Override public void sendUrgentData(int data) throws IOException {
		checkClosed();
		connection.getSender().sendUrgentData(data);
	}

	@Override public void close() throws IOException {
		// No closed check, because the connection contract makes a second close do nothing.
		connection.close();
	}

	@Override public void setSoTimeout(int timeout) throws SocketException {
		checkClosed();
		settings.setSocketTimeout(timeout);
	}

	/**
	 * Getters skip the closed check and keep returning the last value after close.
	 */
	@Override public int getSoTimeout() throws SocketException {
		return settings.getSocketTimeout();
	}

	@Override public void setTcpNoDelay(boolean on) throws SocketException {
		checkClosed();
		settings.setNoDelay(on);
	}

	@Override public boolean getTcpNoDelay() throws SocketException {
		return settings.isNoDelay();
	}

	@Override public void setSoLinger(boolean on, int linger) throws SocketException {
		checkClosed();
		// Caps the linger time at 65535 seconds, e.g. 100000 is stored as 65535; with on false the
		// settings store -1, and a negative time with on true throws IllegalArgumentException.
		settings.setLingerTime(on, Math.min(linger, 65535));
	}

	@Override public int getSoLinger() throws SocketException {
		return settings.getLingerTime();
	}

	@Override public void setOOBInline(boolean on) throws SocketException {
		checkClosed();
		settings.setOOBInline(on);
	}

	@Override public boolean getOOBInline() throws SocketException {
		return settings.isOOBInline();
	}

	@Override public void setSendBufferSize(int size) throws SocketException {
		checkClosed();
		settings.setSendBufferSize(size);
	}

	@Override public int getSendBufferSize() throws SocketException {
		return settings.getSendBufferSize();
	}

	@Override public void setReceiveBufferSize(int size) throws SocketException {
		checkClosed();
		// A size of 0 or less is rejected by the settings with IllegalArgumentException, not
		// SocketException.
		settings.setReceiveBufferSize(size);
	}

	@Override public int getReceiveBufferSize() throws SocketException {
		return settings.getReceiveBufferSize();
	}

	private void checkClosed() throws SocketException {
		if (isClosed()) throw new SocketException("Socket is closed");
	}

	@Override public String toString() {
		return "TunnelledSocket[" + connection + "]";
	}
}
