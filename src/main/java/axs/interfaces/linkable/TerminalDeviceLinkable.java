package axs.interfaces.linkable;

/**
 * Device that a terminal links: reader, keyboard, display.
 */
public interface TerminalDeviceLinkable extends Linkable {

    /**
     * This is the same pair as in GateLinkable, so gates and terminal devices both keep track of
     * their terminals.
     */
    void addTerminal(TerminalLinkable terminal);

    void removeTerminal(TerminalLinkable terminal);

    int getIdKey();

    /**
     * Whether the device reads badges (and so counts as a reader of the terminal).
     */
    boolean isReader();
}
