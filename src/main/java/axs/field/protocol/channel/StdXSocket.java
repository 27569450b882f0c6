/*
 * Wraps a java.net.Socket that the constructors connect immediately, and wraps its streams so each
 * byte read or written updates the time of last activity. The idle check runs inside isClosed and
 * isConnected: when an idle timeout is set and more time than that has passed since the last
 * activity, the socket is closed there. Registration with Selector follows the Wakeable last
 * given, starting with the constructor's, and close removes the socket from Selector before
 * closing it.
 */
package axs.field.protocol.channel;

import axs.util.thread.Wakeable;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * XSocket over a plain java.net.Socket. Traffic in either direction restarts the idle time; an
 * idle socket closes itself the next time it is checked.
 */
public class StdXSocket implements XSocket {

	private final Socket socket;
	private final InputStream in;
	private final OutputStream out;
	/**
	 * Volatile because reader and writer threads update it while another thread may run the idle
	 * check; it starts at construction time.
	 */
	private volatile long lastActivity = System.currentTimeMillis();
	private int idleTimeout;
	private Wakeable wakeable;

	public StdXSocket(SocketFactory factory, String ip, int port, int openTimeout, Wakeable wakeable) throws IOException {
		// A null factory gives a plain unconnected socket; this path never binds a local address.
		this(factory == null ? new Socket() : factory.createSocket(), null, 0, ip, port, openTimeout, wakeable);
	}

	public StdXSocket(String localIp, int localPort, String ip, int port, int openTimeout, Wakeable wakeable) throws IOException {
		this(new Socket(), localIp, localPort, ip, port, openTimeout, wakeable);
	}

	private StdXSocket(Socket socket, String localIp, int localPort, String ip, int port, int openTimeout, Wakeable wakeable) throws IOException {
		this.socket = socket;
		try {
			// Binds only when a local address or port is given; a negative port becomes 0, meaning
			// any free port, and a null address binds the wildcard address.
			if (localPort > 0 || localIp != null) {
				socket.setReuseAddress(true);
				socket.bind(new InetSocketAddress(localIp == null ? null : InetAddress.getByName(localIp), Math.max(0, localPort)));
			}
			// Per Socket.connect, an open timeout of 0 means no limit.
			socket.connect(new InetSocketAddress(ip, port), openTimeout);
			this.in = new FilterInputStream(socket.getInputStream()) {
				@Override
				public int read() throws IOException {
					final int b = super.read();
					// End of stream (-1) does not count as activity, and neither does a bulk read
					// of 0 or fewer bytes.
					if (b != -1)
						touch();
					return b;
				}

				@Override
				public int read(byte[] b, int off, int len) throws IOException {
					final int n = super.read(b, off, len);
					if (n > 0)
						touch();
					return n;
				}
			};
			this.out = new FilterOutputStream(socket.getOutputStream()) {
				@Override
				public void write(int b) throws IOException {
					// Writes straight to the wrapped stream, skipping FilterOutputStream's
					// byte-by-byte loop for arrays; activity is recorded only after the write
					// returns.
					out.write(b);
					touch();
				}

				@Override
				public void write(byte[] b, int off, int len) throws IOException {
					out.write(b, off, len);
					touch();
				}
			};
		} catch (IOException e) {
			try {
				// Any failure while binding, connecting or getting the streams closes the socket
				// before rethrowing, so no half-built socket stays open.
				socket.close();
			} catch (IOException ignore) {
				// already failing
			}
			throw e;
		}
		// The field is still null here, so a non-null Wakeable gets registered and a null one does
		// nothing.
		wakeUpOnDataReceived(wakeable);
	}

	private void touch() {
		lastActivity = System.currentTimeMillis();
	}

	private boolean checkIdle() {
		// E.g. with idleTimeout 30000 and the last traffic 31 s ago, this check closes the socket.
		if (idleTimeout > 0 && !socket.isClosed() && System.currentTimeMillis() - lastActivity > idleTimeout) {
			try {
				close();
			} catch (IOException ignore) {
				// closing anyway
			}
		}
		return socket.isClosed();
	}

	@Override
	public boolean isConnected() {
		return !checkIdle() && socket.isConnected();
	}

	@Override
	public boolean isBound() { return socket.isBound(); }
	@Override
	public boolean isClosed() { return checkIdle(); }
	@Override
	public boolean isInputShutdown() { return socket.isInputShutdown(); }
	@Override
	public boolean isOutputShutdown() { return socket.isOutputShutdown(); }
	@Override
	public InputStream getInputStream() { return in; }
	@Override
	public OutputStream getOutputStream() { return out; }
	@Override
	public void setSoTimeout(int timeout) throws IOException { socket.setSoTimeout(timeout); }
	@Override
	public void setTrafficClass(int trafficClass) throws IOException { socket.setTrafficClass(trafficClass); }

	@Override
	public void setIdleTimeout(int timeout) {
		this.idleTimeout = timeout;
		// Restarts the countdown from now, so a newly set timeout does not fire at once on a
		// socket that was already quiet; 0 turns the check off.
		touch();
	}

	@Override
	public synchronized void wakeUpOnDataReceived(Wakeable wakeable) {
		// Passing the same Wakeable again does nothing; null removes the socket from Selector.
		if (this.wakeable != wakeable) {
			this.wakeable = wakeable;
			if (wakeable == null)
				Selector.unregister(socket);
			else
				Selector.register(socket, wakeable);
		}
	}

	@Override
	public void close() throws IOException {
		Selector.unregister(socket);
		socket.close();
	}

	@Override
	public String toString() {
		return "StdXSocket[" + socket + (idleTimeout > 0 ? ",idle=" + idleTimeout : "") + "]";
	}

}
