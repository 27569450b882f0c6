package axs.interfaces.status;

public interface TerminalStatusCommand {
}
