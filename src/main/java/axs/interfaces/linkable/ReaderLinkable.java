package axs.interfaces.linkable;

/**
 * Reader that a terminal links.
 */
public interface ReaderLinkable extends TerminalDeviceLinkable {
}
