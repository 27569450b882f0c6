package axs.interfaces.linkable;

public interface GateLinkable {
}
