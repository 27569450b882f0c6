package axs.interfaces.local;

/**
 * Local view of a keyboard whose layout follows the terminal session.
 */
public interface KeyboardLocal {

    /**
     * Shows the keys the operatives can use.
     */
    void layoutForOperatives();

    /**
     * Shows the busy layout.
     */
    void layoutForBusy();
}
