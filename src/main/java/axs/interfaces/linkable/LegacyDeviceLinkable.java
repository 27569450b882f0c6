package axs.interfaces.linkable;

public interface LegacyDeviceLinkable {
}
