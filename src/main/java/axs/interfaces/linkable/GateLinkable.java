package axs.interfaces.linkable;

/**
 * Gate that a linker binds and that terminals attach to.
 */
public interface GateLinkable extends Linkable, Bindable {

    /**
     * removeTerminal reverses addTerminal for the same terminal.
     */
    void addTerminal(TerminalLinkable terminal);

    void removeTerminal(TerminalLinkable terminal);

    /** A gate is no reader (terminals ask their linked devices). */
    boolean isReader();
}
