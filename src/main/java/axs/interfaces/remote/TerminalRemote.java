package axs.interfaces.remote;

public interface TerminalRemote {
}
