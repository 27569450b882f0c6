package axs.utilities.factory;

/**
 * A factory could not deliver the object asked for.
 */
public class PullerException extends Exception {

    private static final long serialVersionUID = 1L;

    public PullerException(final String message) { super(message); }
}
