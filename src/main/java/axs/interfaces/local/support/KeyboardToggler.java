package axs.interfaces.local.support;

/**
 * Keyboard that switches between entering a card code and entering a PIN.
 */
public interface KeyboardToggler {

    /**
     * Names of the modes, by mode number: 1 is code entry, 2 is PIN entry.
     */
    String[] MODES = { "NONE", "CODE", "PIN" };

    /**
     * Mode numbers index MODES directly, so index 0 (NONE) means neither code nor PIN entry.
     */
    void toggleCode();

    void togglePin();
}
