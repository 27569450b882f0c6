package axs.interfaces.linkable;

public interface IOXLinkable {
}
