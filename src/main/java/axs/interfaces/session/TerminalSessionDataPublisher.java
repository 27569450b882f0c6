package axs.interfaces.session;

/**
 * Object that holds the session data of a terminal.
 */
public interface TerminalSessionDataPublisher {

    /**
     * The current session data, null when there is none.
     */
    TerminalSessionData getTerminalSessionData();
}
