package axs.util.configuration;

/**
 * An element that belongs to a property key.
 */
public interface KeyedElement extends Element {

    /**
     * The property key; for a type line, the key between the prefix and '='.
     */
    String getKey();
}
