package axs.interfaces.command;

import java.rmi.Remote;

/**
 * Commands of the reader of an Xio.
 */
public interface XioReaderCommand extends Remote {
}
