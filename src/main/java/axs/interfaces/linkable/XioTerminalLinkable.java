package axs.interfaces.linkable;

/**
 * The terminal of an Xio, bound under the Xio that supervises it.
 */
public interface XioTerminalLinkable extends Bindable {
}
