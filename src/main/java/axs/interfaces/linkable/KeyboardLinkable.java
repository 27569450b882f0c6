package axs.interfaces.linkable;

/**
 * Keyboard that a terminal links.
 */
public interface KeyboardLinkable extends TerminalDeviceLinkable {
}
