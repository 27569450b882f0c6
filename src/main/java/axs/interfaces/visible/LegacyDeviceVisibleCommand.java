package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the legacy device that operators can give.
 */
public interface LegacyDeviceVisibleCommand extends BaseVisibleCommand {

    void dropDateTime() throws RemoteException;

    /**
     * Returns nothing, so a caller cannot read the new state from this call.
     */
    void pauseDataCollection() throws RemoteException;

    void restartDataCollection() throws RemoteException;

    void syncDateTime() throws RemoteException;
}
