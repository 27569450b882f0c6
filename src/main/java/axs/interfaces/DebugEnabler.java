package axs.interfaces;

/**
 * Tells whether debug and deep debug messages are wanted.
 */
public interface DebugEnabler {

    boolean isDebug();

    /**
     * Same two flags as Debugger, which does not extend this interface.
     */
    boolean isDeepDebug();
}
