package axs.interfaces.linkable;

public interface ReaderLinkable {
}
