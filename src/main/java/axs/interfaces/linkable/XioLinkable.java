package axs.interfaces.linkable;

public interface XioLinkable {
}
