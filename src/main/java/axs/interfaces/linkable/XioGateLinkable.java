package axs.interfaces.linkable;

/**
 * The gate of an Xio, bound under the Xio that supervises it.
 */
public interface XioGateLinkable extends Bindable {
}
