package axs.interfaces.linkable;

public interface XioGateLinkable {
}
