package axs.interfaces.command;

import java.rmi.Remote;

/**
 * Commands of the gate of an Xio.
 */
public interface XioGateCommand extends Remote {
}
