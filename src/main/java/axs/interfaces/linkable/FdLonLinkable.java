package axs.interfaces.linkable;

public interface FdLonLinkable {
}
