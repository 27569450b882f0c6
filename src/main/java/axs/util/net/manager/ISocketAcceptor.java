package axs.util.net.manager;

import java.net.Socket;

/**
 * Checks a socket just opened before it is handed to the caller.
 */
public interface ISocketAcceptor {

    /** True to hand the socket over; false makes the manager close it and report no socket. */
    boolean accept(Socket socket);
}
