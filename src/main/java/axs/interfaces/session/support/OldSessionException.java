package axs.interfaces.session.support;

/**
 * Thrown when session data is read that belongs to an earlier session.
 */
public class OldSessionException extends Exception {

    /**
     * Exception is Serializable, and this fixed id keeps the stream id stable between builds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The message is fixed, and no cause or detail is kept.
     */
    public OldSessionException() {
        super("Session data belongs to an earlier session");
    }
}
