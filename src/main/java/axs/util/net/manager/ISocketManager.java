package axs.util.net.manager;

import axs.interfaces.Debugger;

import java.net.Socket;

/**
 * Opens and closes client sockets.
 */
public interface ISocketManager {

    /**
     * A socket connected to host:port, or null when it cannot be opened (the reason is logged).
     *
     * @param openTimeout connect timeout in ms, 0 for none
     * @param readTimeout read timeout in ms, 0 for none
     */
    Socket open(Debugger debugger, String host, int port, int openTimeout, int readTimeout);

    /** Closes the socket; returns what the caller should keep as its socket (null). */
    Socket close(Socket socket);
}
