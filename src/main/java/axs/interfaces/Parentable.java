package axs.interfaces;

/**
 * Object that belongs to a parent object.
 */
public interface Parentable {

    /**
     * Id of the parent object, 0 for none.
     */
    int getParentId();
}
