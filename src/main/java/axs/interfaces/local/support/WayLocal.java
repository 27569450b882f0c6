package axs.interfaces.local.support;

/**
 * Object that tells the way (entry or exit) it works in.
 */
public interface WayLocal {

    boolean isEntry();

    boolean isExit();

    /**
     * The forced operations are separate flags; isDirection below does not consult them.
     */
    boolean isForcedEntryOperation();

    boolean isForcedExitOperation();

    /**
     * @return true when the object works in the given way (entry when isEntry is true)
     */
    default boolean isDirection(boolean isEntry) {
        // false asks isExit() rather than negating isEntry(), so an object may answer true, or
        // false, for both ways.
        return isEntry ? isEntry() : isExit();
    }
}
