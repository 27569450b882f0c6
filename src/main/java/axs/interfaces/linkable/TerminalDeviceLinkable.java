package axs.interfaces.linkable;

public interface TerminalDeviceLinkable {
}
