package axs.interfaces.linkable;

/**
 * Legacy (bridged) device that a container links.
 */
public interface LegacyDeviceLinkable extends Linkable {
}
