package axs.interfaces.local.support;

/**
 * Writes the messages of a session on the displays of a terminal.
 */
public interface SessionWriter {

    void setSessionWriting(String message);

    /**
     * Takes no message, unlike setSessionWriting; it only marks the session as ended.
     */
    void setSessionFinished();
}
