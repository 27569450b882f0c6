/*
 * Opens and keeps one TCP socket to the terminal's resolved address and port, and serves the base
 * channel's read, write and available calls through that socket's streams. open() turns the open
 * timeout into a retry count and calls openInternal, which closes any current socket, records the
 * reset, checks stop and address resolution, then asks a socket manager built by
 * SmartSocketManagerFactory for a socket, retrying once per second. The current socket and the
 * wakeable are the shared state; setSocket and wakeUpOnDataReceived re-register them with Selector
 * when the terminal has registration enabled. Open outcomes are reported as the negative or zero
 * codes at the end of the class.
 */
package axs.field.protocol.channel;

import axs.field.bridge.ChannelNotPresentException;
import axs.util.JdkUtil;
import axs.util.TextUtils;
import axs.util.net.manager.ISocketAcceptor;
import axs.util.net.manager.ISocketManager;
import axs.util.net.manager.ISocketMap;
import axs.util.net.manager.SmartSocketManagerFactory;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Default socket timed channel.
 */
public class DhcpCapableFixedSocketChannel extends DhcpCapableChannel implements Channel {

	/**
	 * Holds the same terminal the base class keeps, so getTerminal() and this field always refer
	 * to one object.
	 */
	private final DhcpTerminal terminal;
	private Socket socket;

    public DhcpCapableFixedSocketChannel(DhcpTerminal terminal) {
		super(terminal);
		this.terminal = terminal;
	}

	@Override
	public final boolean isInited() {
        Socket socket = getSocket();
		// True only while the address is resolved, the socket is connected, open both ways and not
		// closed, and the last open attempt succeeded; any close or failed open makes it false.
		return isAddressResolved() && socket != null && socket.isConnected() && !socket.isInputShutdown() && !socket.isOutputShutdown() && !socket.isClosed() && initedFlag();
	}
    
	@Override
	protected final boolean hasSocket() {
		return getSocket() != null;
	}
	
	@Override
	public final String getChannelName() {
		String superChannelName = super.getChannelName();
		if (socket != null && socket.isConnected() && socket.isBound()) {
			int localPort = socket.getLocalPort();
			int remotePort = socket.getPort();
			if (localPort != -1 && remotePort != -1) {
				// If the socket's remote port equals the configured TCP port, the local port is
				// shown instead; for example a configured port 502, remote port 502 and local port
				// 50123 gives "[localPort=50123]".
				boolean isLocal = this.getPort() == remotePort;
				int showPort = isLocal ? localPort : remotePort;
				String label = isLocal ? "local" : "remote";
				return(superChannelName + "[" + label + "Port=" + showPort + "]");
			} else {
				return(superChannelName);
			}
		} else {
			// not connected: plain channel name
			return(superChannelName);
		}
	}
    
    @Override
	public final String toString() {
		try {
            String socketString = null;
            Socket socket = this.getSocket();
            if (socket == null) {
                // null socket
                socketString = getChannelName()+ "[null socket]";
            } else {
                socketString = getChannelName()+ "["
                        + (socket.isClosed() ? "closed " : "")
                        + (socket.isConnected() ? "connected " : "")
                        + (socket.isBound() ? "bound " : "")
                        + "]";
            }
			// Deep debug adds the full timeout and open timeout parameters; otherwise only the
			// receive timeout is appended. Any exception is turned into a text so diagnostics
			// never throw.
			return TextUtils.getName(this)
					+ " "
					+ (isDeepDebug() ? socketString + this.getParametersToString() : socketString + "[timeout=" + this.getTimeout() + "]");
		} catch (Throwable t) {
			return "SocketChannel.toString() error: " + t;
		}
	}

    /**
     * Both streams come from here, so every read, write and available call fails with
     * ChannelNotPresentException while the channel is not inited.
     */
    private final Socket getCheckedSocket() throws IOException {
        Socket socket = getSocket();
		if (!isInited()) {
			throw new ChannelNotPresentException("SocketChannel not inited.");
		}
		if (socket != null && socket.isClosed()) {
			throw new IOException("Socket is closed.");
		}
        return socket;
    }
    
	@Override
	protected final InputStream getInputStream() throws IOException {
		return this.getCheckedSocket().getInputStream();
	}
	
	@Override
	protected final OutputStream getOutputStream() throws IOException {
		return this.getCheckedSocket().getOutputStream();
	}

	/**
	 * open lifecycle wrapper
	 */
	@Override
	protected void open() {
		// One attempt per whole second of the open timeout: an open timeout of 5000 gives 5
		// attempts, and the clamped minimum of 1000 gives 1.
		int openTimeout = getOpenTimeout();
		int maxTimeout = openTimeout;
		int serverWaitTimeout = 1000;
        // one open retry per second of open timeout
        int retries = maxTimeout / serverWaitTimeout;
		this.openInternal(this.getLocalPort(), retries, openTimeout);
	}
	
	/**
	 * UNSAFE: ARP/DCHP & DNS OVERWRITE
	 * @return false if terminal has not DHCP/DNS servers configured or they are initialized.
	 */
	protected boolean mustWaitForAddressResolution() {
		return getTerminal().mustWaitForAddressResolution();
	}
	
	/**
	 * UNSAFE: ARP/DCHP & DNS OVERWRITE
	 * @return true if the terminal address is resolved.
	 */
	protected boolean isAddressResolved() {
		return getTerminal().isAddressResolved();
	}
	
	// open socket or node listen register and node
	protected final int openInternal(int localPort, int retry, int openTimeout) {
		// One timestamp is used for the reset time and for the success or failure time, so both
		// refer to the same attempt.
		final long OPEN_TIME_MILLIS = System.currentTimeMillis();
		try {
			// DEBUG 
			if (localPort == 0) {
				debug("OPENING REMOTE SOCKET CHANNEL TO PORT: " + getPort());
			} else {
				debug("OPENING LOCAL SOCKET CHANNEL ON PORT : " + localPort);
			}
			// CLOSE / RESET CHANNEL
			close();
			// CHANNEL RESET STATE
			setLastReset(OPEN_TIME_MILLIS);
            // Returning here counts the reset but records neither success nor failure; the
            // resolution and null-socket returns below behave the same way.
            if (terminal.isStopped()) {
                debug("TERMINAL IS STOPPED: OPEN ABORTED.");
                return(OPEN_STOPPED);
            }
			// UNSAFE: ARP/DCHP & DNS OVERWRITE
			if (mustWaitForAddressResolution()) {
				debug("WAITING FOR ADDRESS RESOLUTION...");
				return(OPEN_RESOLUTION);
			}
			// Thrown into the catch block below, so an unresolved address is counted as a failure
			// and followed by the error wait.
			if (!isAddressResolved())
				throw new IOException("Address is not resolved!");
            // log address on new reset
			tcpDebug("open("+this.getTerminal().getLocalIpAddress()+","+localPort+","+this.getIpAddress(localPort)+","+this.getPort()+","+openTimeout+")");
            // connection test support + log reason
			if (TEST_REACHABLE && !InetAddress.getByName(this.getIpAddress(0)).isReachable(openTimeout))
				throw new IOException(this.getIpAddress(0) + " is not reachable.");
			// OPEN SOCKET
			Socket _socket = open(localPort, this.getIpAddress(localPort), this.getPort(), openTimeout, this.getTimeout(), retry);
			// ASSERT SOCKET 
			if (_socket == null) {
				tcpError("NULL SOCKET ON OPEN (PORT:" + ((localPort == 0) ? this.getPort() : localPort) + ")");
                return(OPEN_NULL_SOCKET);
			}
			// OPENED
			tcpDebug("NEW SOCKET: " + _socket);
			this.setSocket(_socket);
			// REGISTER SOCKET... IF ENABLED
			if (getTerminal().isRegister()) {
                // Registers the new socket with the terminal itself; setSocket above has already
                // registered it with the current wakeable.
                Selector.register(getSocket(), getTerminal());
			}
			// CONFIGURE SOCKET CHANNEL
			getSocket().setTrafficClass(getTrafficClass());
			// UPDATE STATE
			setInitResult(OPEN_TIME_MILLIS, true);
			// DEBUG
			String trafficClass = JdkUtil.getTrafficClass(this.getTrafficClass());
			// WAIT ON INIT
			if (getTerminal().isWaitOnOpenSuccess()) {
				// Blocks until data arrives, the terminal stops or the open timeout runs out; the
				// result is not used and does not change the success code.
				waitLoop("WAITING ON OPEN: ", openTimeout);
			}
			// CHANNEL OPEN DEBUG
			debug("OPEN SOCKET CHANNEL SUCCESS --> "+trafficClass+".");
            return(OPEN_SUCCESS);
		} catch (Throwable t) {
			// CLOSE ON EXCEPTION
			close();
			// UPDATE STATE ON ERROR
			setInitResult(OPEN_TIME_MILLIS, false);
			// ERROR LABEL
			tcpError(toString("OPEN SOCKET CHANNEL FAILURE", t, FULL_EXCEPTION_ON_OPEN_ERROR));
			if (isDeepDebug()) {
				error(t);
			}
			// WAIT ON ERROR
			waitLoop("WAITING ON ERR.: ", openTimeout);
            return(OPEN_EXCEPTION);
		}
	}

    private Socket open(int localPort, String host, int port, int openTimeout, int readTimeout, int retry) throws IOException {
        // At least one attempt is made; the one-second pause happens only between attempts, and a
        // stopped terminal ends the loop at once with null.
        int MAX = Math.max(1, retry);
        for (int t = 0; t < MAX; t++) {
			Socket _socket = this.getSocketManager(localPort).open(terminal.getTcpDebugger(), host, port, openTimeout, readTimeout);
            if (_socket != null) {
                return (_socket);
            } else if (isStopped()) {
                return (null);
            } else if (t < MAX - 1) {
                tcpDebug("WAIT RETRY ON OPEN(" + localPort + "): " + (t + 1) + "/" + MAX);
                ThreadUtils.waitInterruptable(Thread.currentThread(), 1000);
            }
        }
        return (null);
    }
    
	@Override
	protected void close() {
        Socket _socket = this.getSocket();
        if ( _socket != null) {
            // Unregisters before closing, then stores whatever the socket manager returns from
            // close as the current socket.
            Selector.unregister(_socket);
            this.setSocket(this.getSocketManager(this.getLocalPort()).close(_socket));
        }
	}
	
    protected final ISocketManager getSocketManager(int localPort) {
        // The acceptor and map come from overridable hooks that return null here, so a plain
        // manager is requested for the given local port.
        return SmartSocketManagerFactory.get(null, getSocketAcceptor(localPort), getSocketMap(localPort), localPort);
    }
    
	// remote acceptor: emulate eof, no available, ping request, master/slave election.
	protected ISocketAcceptor getSocketAcceptor(int localPort) {
		return null;
	}
	
	// local service map
	protected ISocketMap getSocketMap(int localPort) {
		return null;
	}

	/************************************************************************************************
	**
	**			SOCKET
	**
	************************************************************************************************/
	
	protected final Socket getSocket() {
		return this.socket;
	}

	/**
	 * Only a change of socket triggers registration, so setting the same socket twice does not
	 * register it again.
	 */
	protected final void setSocket(Socket socket) {
		// register the new socket with the current wakeable
        if (this.socket != socket) {
            this.socket = socket;
            if (getTerminal().isRegister()) {
                Selector.register(this.socket, wakeable);
            }
        }
	}
	
	@Override
	protected String getSocketToString() {
		return "Socket:"+getSocket();
	}
	
	/************************************************************************************************
	**
	**			NIO SELECTOR
	**
	************************************************************************************************/
	
	private Wakeable wakeable;
	
	@Override
	public final boolean wakeUpOnDataReceived(Wakeable wakeable) {
		// set wakeable: 
		// * null wakeable (available not supported)
		// * real wakeable (available is supported)
		if (this.wakeable != wakeable) {
			this.wakeable = wakeable;
			if (this.getTerminal().isRegister()) {
                Selector.register(socket, wakeable);
            }
		}
		return(wakeable != null);
	}
	
	/************************************************************************************************
	**
	**			DHCP
	**
	************************************************************************************************/
	
	@Override
	public String getResolvedIpAddress() {
		Socket _socket = getSocket();
		// Reports the remote address of the current socket, or null when there is no socket.
		return((_socket == null) ? null : _socket.getInetAddress().getHostAddress());
	}
	
	/************************************************************************************************
	**
	**			TIMEOUT
	**
	************************************************************************************************/
	
	@Override
	public void setReceiveTimeout(int timeout) {
		try {
			super.setReceiveTimeout(timeout);
			Socket _socket = getSocket();
			if (_socket != null) {
				// Applies getTimeout(), so a non-positive argument is ignored by the base class
				// and the socket keeps the previously effective timeout.
				_socket.setSoTimeout(getTimeout());
			}
		} catch (Throwable t) {
			error("setReceiveTimeout("+timeout+") failure: "+t);
		}
	}
	
	/************************************************************************************************
	**
	**			OPEN RESULT CODES
	**
	************************************************************************************************/
	
	static private final int OPEN_SUCCESS = 0;
	static private final int OPEN_RESOLUTION = -1;
	static private final int OPEN_NULL_SOCKET = -2;
	static private final int OPEN_EXCEPTION = -3;
	static private final int OPEN_STOPPED = -4;
}
