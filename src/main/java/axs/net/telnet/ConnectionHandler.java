package axs.net.telnet;

/**
 * A server of incoming connections that tells whether it is listening and why it failed.
 */
public interface ConnectionHandler {

    /** True once the server accepts connections. */
    boolean isReady();

    /** True when the server stopped on an error. */
    boolean isError();

    /** The error that stopped the server, empty when none. */
    String getError();
}
