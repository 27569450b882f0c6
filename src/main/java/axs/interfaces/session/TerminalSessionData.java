package axs.interfaces.session;

public interface TerminalSessionData {
}
