package axs.interfaces.command;

import java.rmi.Remote;

/**
 * Commands of the terminal of an Xio.
 */
public interface XioTerminalCommand extends Remote {
}
