package axs.interfaces.linkable;

public interface XioTerminalLinkable {
}
