/*
 * Hands out a socket manager whose open first returns a still-connected, unclosed socket kept in
 * the shared map for the same host and port. Otherwise it creates, optionally binds and connects a
 * new socket, sets its read timeout, lets the acceptor veto it, and only then records it in the
 * map. Close takes the socket out of the map before closing it.
 */
package axs.util.net.manager;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Builds socket managers. A manager binds its sockets to the given local port when it is above 0
 * (with address reuse), reuses the open sockets of the map when one is given and lets the
 * acceptor refuse a new socket when one is given.
 */
public final class SmartSocketManagerFactory {

    private SmartSocketManagerFactory() { }

    public static ISocketManager get(final Debugger debugger, final ISocketAcceptor acceptor, final ISocketMap map,
                                     final int localPort) {
        return new Manager(debugger, acceptor, map, localPort);
    }

    private static final class Manager implements ISocketManager {

        private final Debugger debugger;
        private final ISocketAcceptor acceptor;
        private final ISocketMap map;
        private final int localPort;

        Manager(final Debugger debugger, final ISocketAcceptor acceptor, final ISocketMap map, final int localPort) {
            this.debugger = debugger;
            this.acceptor = acceptor;
            this.map = map;
            this.localPort = localPort;
        }

        @Override
        public Socket open(final Debugger in, final String host, final int port, final int openTimeout, final int readTimeout) {
            // The debugger passed to this call is preferred; the one given to the factory is the
            // fallback.
            final Debugger d = ProxyDebugger.instance(in != null ? in : debugger);
            if (map != null) {
                final Socket s = map.get(host, port);
                // A mapped socket that is closed or never connected is passed over; a new one is
                // opened and put under the same host and port.
                if (s != null && s.isConnected() && !s.isClosed()) {
                    return s;
                }
            }
            final Socket s = new Socket();
            try {
                if (localPort > 0) {
                    // Address reuse must be set before bind to take effect; it lets the fixed
                    // local port be bound again while an earlier connection on it is still in
                    // TIME_WAIT.
                    s.setReuseAddress(true);
                    s.bind(new InetSocketAddress(localPort));
                }
                // Negative timeouts become 0, which connect and setSoTimeout take as no limit;
                // e.g. openTimeout -5 waits without end.
                s.connect(new InetSocketAddress(host, port), Math.max(0, openTimeout));
                s.setSoTimeout(Math.max(0, readTimeout));
                // The acceptor sees the socket already connected and with its read timeout set; a
                // refused socket is closed and never reaches the map.
                if (acceptor != null && !acceptor.accept(s)) {
                    d.error("SOCKET REFUSED BY ACCEPTOR: " + host + ":" + port);
                    quietClose(s);
                    return null;
                }
                if (map != null) {
                    map.put(host, port, s);
                }
                return s;
            } catch (IOException e) {
                d.error("OPEN " + host + ":" + port + (localPort > 0 ? " FROM " + localPort : "") + " FAILED: " + e);
                quietClose(s);
                return null;
            }
        }

        @Override
        public Socket close(final Socket socket) {
            // Returning null lets callers write s = manager.close(s) to drop their reference; a
            // null socket is ignored.
            if (socket != null) {
                if (map != null) {
                    map.remove(socket);
                }
                quietClose(socket);
            }
            return null;
        }

        private static void quietClose(final Socket s) {
            try {
                s.close();
            } catch (IOException e) {
                // already closed
            }
        }

        @Override
        public String toString() { return "SocketManager[localPort=" + localPort + "]"; }
    }
}
