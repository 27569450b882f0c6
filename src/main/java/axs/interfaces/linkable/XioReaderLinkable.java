package axs.interfaces.linkable;

public interface XioReaderLinkable {
}
