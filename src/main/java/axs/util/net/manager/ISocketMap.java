package axs.util.net.manager;

import java.net.Socket;

/**
 * Sockets already open, shared by address: a manager asks it before opening a new socket.
 */
public interface ISocketMap {

    /** The open socket to host:port, null when none. */
    Socket get(String host, int port);

    /** Records a socket opened to host:port. */
    void put(String host, int port, Socket socket);

    /** Forgets the socket. */
    void remove(Socket socket);
}
