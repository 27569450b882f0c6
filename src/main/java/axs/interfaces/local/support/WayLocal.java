package axs.interfaces.local.support;

/**
 * Object that tells the way (entry or exit) it works in.
 */
public interface WayLocal {

    boolean isEntry();

    boolean isExit();

    boolean isForcedEntryOperation();

    boolean isForcedExitOperation();
}
