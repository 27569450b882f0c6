package axs.interfaces.remote;

public interface XioTerminalRemote {
}
