package axs.interfaces.linkable;

public interface KeyboardLinkable {
}
