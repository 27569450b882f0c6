package axs.utilities;

/**
 * An object whose state machine can be idle or busy.
 */
public interface MultiState {

    /** True when the object is idle, i.e. ready for a new session. */
    boolean isIdle();
}
