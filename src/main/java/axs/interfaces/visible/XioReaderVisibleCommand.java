package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of a reader attached to an Xio.
 */
public interface XioReaderVisibleCommand extends BaseVisibleCommand {

    /**
     * Plain and deep debug are separate switches, each with its own reset.
     */
    void startDebug() throws RemoteException;

    void resetDebug() throws RemoteException;

    void startDeepDebug() throws RemoteException;

    void resetDeepDebug() throws RemoteException;
}
