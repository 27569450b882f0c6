package axs.interfaces.local.support;

/**
 * Thrown when an object asked for its index key has none yet.
 */
public class IndexableException extends Exception {

    private static final long serialVersionUID = 1L;

    public IndexableException(Object source) {
        // String concatenation turns a null source into the text "null", so this constructor never
        // throws on null.
        super("No index key for " + source);
    }
}
