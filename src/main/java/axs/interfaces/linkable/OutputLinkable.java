package axs.interfaces.linkable;

public interface OutputLinkable {
}
