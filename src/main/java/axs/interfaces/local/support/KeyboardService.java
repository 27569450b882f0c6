package axs.interfaces.local.support;

/**
 * Keyboard of a touch presentation.
 */
public interface KeyboardService {

    /**
     * Tells whether a PIN is now requested from the user.
     */
    void setPinRequested(boolean pinRequested);
}
