package axs.interfaces.status;

import java.rmi.Remote;

/**
 * Status commands of a terminal.
 */
public interface TerminalStatusCommand extends Remote {
}
