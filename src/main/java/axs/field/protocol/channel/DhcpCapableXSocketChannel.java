/*
 * Wraps a TCP-style XSocket to a peer whose address comes from a DhcpTerminal, and exposes it as a
 * channel that callers use only once it is fully initialised. open() tears down any earlier
 * socket, records the reset time and, once the terminal's address is resolved, builds a new
 * StdXSocket and applies the idle timeout, receive timeout and traffic class. close() releases the
 * socket and clears the field, and isInited() is the gate checked by both stream getters. Timeout
 * changes made after opening are pushed to the live socket.
 */
package axs.field.protocol.channel;

import axs.field.bridge.ChannelNotPresentException;
import axs.util.JdkUtil;
import axs.util.thread.Wakeable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;

public class DhcpCapableXSocketChannel extends DhcpCapableChannel {

  /**
   * Idle timeout bounds in milliseconds (1, 5 and 30 minutes), applied by getIdleTimeout().
   */
  private final static int MIN_IDLE_TIMEOUT = 60 * 1000;
  private final static int DEF_IDLE_TIMEOUT = 5 * 60 * 1000;
  private final static int MAX_IDLE_TIMEOUT = 30 * 60 * 1000;

  /**
   * Assigned only by open() and set back to null by close(); null means there is no connection to
   * report or read from.
   */
  private XSocket socket;

  public DhcpCapableXSocketChannel(final DhcpTerminal terminal) { super(terminal); }

  /**
   * Ready only when the address is resolved, the socket is connected with neither direction shut
   * down and not closed, and the inherited init flag is set.
   */
  public boolean isInited() {
    final XSocket s = getSocket();
    return isAddressResolved() && s != null && s.isConnected() && !s.isInputShutdown() && !s.isOutputShutdown() && !s.isClosed() && initedFlag();
  }

  protected boolean hasSocket() { return getSocket() != null; }

  public String toString() {
    String ret = "SocketChannel?";
    try {
      final XSocket s = getSocket();
      // Catches Throwable so that building a log string can never throw out of toString().
      ret = s == null ? getChannelName() + "[null socket]" : getChannelName() + "[" + (s.isClosed() ? "closed " : "") + (s.isConnected() ? "connected " : "") + (s.isBound() ? "bound " : "") + "]";
      ret += "[timeout=" + getTimeout() + "]";
      if (isDeepDebug()) {
        ret += getParametersToString();
      }
    } catch (Throwable e) { ret = "SocketChannel.toString() error: " + e; }
    return ret;
  }

	protected final InputStream getInputStream() throws IOException {
    final XSocket s = getSocket();
		// An uninitialised channel is reported as ChannelNotPresentException rather than a plain
		// IOException.
		if (s == null || !isInited()) throw new ChannelNotPresentException("SocketChannel not inited.");
		if (s != null && s.isClosed()) throw new IOException("Socket is closed.");
		return s.getInputStream();
	}

	protected final OutputStream getOutputStream() throws IOException {
    final XSocket s = getSocket();
		if (s == null || !isInited()) throw new ChannelNotPresentException("SocketChannel not inited.");
		if (s != null && s.isClosed()) throw new IOException("Socket is closed.");
		return s.getOutputStream();
	}

  protected boolean mustWaitForAddressResolution() { return getTerminal().mustWaitForAddressResolution(); }
  protected boolean isAddressResolved() { return getTerminal().isAddressResolved(); }

  protected void open() {
    final long t = System.currentTimeMillis();
		try {
      debug("OPENING SOCKET CHANNEL");
      // Any earlier socket is closed first, because every reset must build a new socket.
      close();
      setLastReset(t);
			//socket has to be recreated after every reset!
      if(mustWaitForAddressResolution()) {
        return;
      }
      if (!isAddressResolved()) throw new IOException("Address is not resolved!");

      tcpDebug("open(" + getTerminal().getLocalIpAddress() + "," + getTerminal().getLocalPort() + "," + getIpAddress() + "," + getPort() + "," + getOpenTimeout() + ")");
      if (TEST_REACHABLE && !InetAddress.getByName(getIpAddress()).isReachable(getOpenTimeout())) throw new IOException(getIpAddress() + " is not reachable.");
      // Local address and port come from the terminal and remote ones from the channel parameters;
      // getOpenTimeout() bounds the connect.
      socket = new StdXSocket(getTerminal().getLocalIpAddress(), getTerminal().getLocalPort(), getIpAddress(), getPort(), getOpenTimeout(), getTerminal());
			socket.setIdleTimeout(getIdleTimeout());

			socket.setSoTimeout(getTimeout());

			socket.setTrafficClass(getTrafficClass());
      // Success is recorded only after all three socket options were applied without error.
      setInitResult(t, true);

      final String trafficClass = JdkUtil.getTrafficClass(getTrafficClass());
      if (getTerminal().isWaitOnOpenSuccess()) waitLoop("WAITING ON OPEN: ", getOpenTimeout());
      debug("OPEN SOCKET CHANNEL SUCCESS --> " + trafficClass + ".");
		}
		catch (Throwable e) {
      // Any failure, including an unreachable host or an option error, discards the half-built
      // socket, records failure and then waits the open timeout before returning.
      close();
      setInitResult(t, false);
      tcpError(toString("OPEN SOCKET CHANNEL FAILURE", e, FULL_EXCEPTION_ON_OPEN_ERROR));
      if (isDeepDebug()) error(e);
      waitLoop("WAITING ON ERR.: ", getOpenTimeout());
		}
	}

	protected void close() {
		if(socket != null) {
			try {
				// The finally block nulls the field even if close() throws, so a broken socket is
				// never reused.
				socket.close();
        debug("CLOSE SOCKET CHANNEL SUCCESS.");
			}
			catch (Throwable e) { error("CLOSE SOCKET CHANNEL FAILURE: " + e); }
      finally { socket = null; }
		}
	}

  // - - - libs

  // configured idle timeout clamped to [MIN, MAX]; default when not set
  private int getIdleTimeout() {
    final int i = getParameters().getIdleTimeout();
    // Values of zero or less give the default; otherwise the value is clamped, so 30000 becomes
    // 60000 and 3600000 becomes 1800000.
    return i <= 0 ? DEF_IDLE_TIMEOUT : (i < MIN_IDLE_TIMEOUT ? MIN_IDLE_TIMEOUT : (i > MAX_IDLE_TIMEOUT ? MAX_IDLE_TIMEOUT : i));
  }

  private XSocket getSocket() { return socket; }
  protected String getSocketToString() { return "XSocket:" + getSocket(); }

  // - - - overrides

  public boolean wakeUpOnDataReceived(final Wakeable wakeable) {
    final XSocket s = getSocket();
    // With no socket yet, nothing is registered, but the result still only reflects whether a
    // wakeable was given.
    if(s != null) s.wakeUpOnDataReceived(wakeable);
    return wakeable != null;
  }

  public void setReceiveTimeout(final int timeout) {
    try {
      super.setReceiveTimeout(timeout);
      final XSocket s = getSocket();
      // Applies getTimeout() rather than the argument, so the live socket gets whatever value the
      // superclass stored; failures are logged and not thrown.
      if(s != null) s.setSoTimeout(getTimeout());
    } catch (Throwable t) { error("setReceiveTimeout(" + timeout +") failure: " + t); }
  }
  
}
