package axs.interfaces.linkable;

/**
 * Output that a container links.
 */
public interface OutputLinkable extends Linkable {
}
