package axs.interfaces.linkable;

/**
 * Input that a container links.
 */
public interface InputLinkable extends Linkable {
}
