package axs.interfaces.local.support;

/**
 * Thrown when a terminal cannot give a card controller, because its gate or beans are missing.
 */
public class CardControllerUnavailableException extends Exception {

    /**
     * Fixed at 1 so that serialized instances stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    public CardControllerUnavailableException(String message) {
        super(message);
    }
}
