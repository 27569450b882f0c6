/*
 * Commands for a terminal on an Xio: normal and deep debug with separate start and reset calls,
 * and a firmware update.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of a terminal attached to an Xio.
 */
public interface XioTerminalVisibleCommand extends BaseVisibleCommand {

    void startDebug() throws RemoteException;

    void resetDebug() throws RemoteException;

    void startDeepDebug() throws RemoteException;

    void resetDeepDebug() throws RemoteException;

    /**
     * Unlike the other firmwareUpdate methods, this one names its Integer argument operatorId, not
     * majorVersion.
     */
    boolean firmwareUpdate(Integer operatorId) throws RemoteException;
}
