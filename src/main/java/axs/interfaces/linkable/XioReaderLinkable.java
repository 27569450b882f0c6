package axs.interfaces.linkable;

/**
 * The reader of an Xio, bound under the Xio that supervises it.
 */
public interface XioReaderLinkable extends Bindable {
}
