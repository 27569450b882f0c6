package axs.interfaces.linkable;

/**
 * Xio gate controller that a container links.
 */
public interface XioLinkable extends LegacyDeviceLinkable, Bindable {
}
