package axs.interfaces.linkable;

public interface InputLinkable {
}
