package axs.interfaces.linkable;

/**
 * Input/output device that a container links.
 */
public interface IOXLinkable extends Linkable {
}
