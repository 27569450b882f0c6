package axs.interfaces.visible;

import axs.util.Key;
import java.rmi.RemoteException;

/**
 * Commands of the KeyWatcher device that operators can give.
 */
public interface KeyWatcherDeviceVisibleCommand extends BaseVisibleCommand {

    Key[] getKeys() throws RemoteException;

    /**
     * Sends the whole Key array in one call; the boolean reports the outcome.
     */
    boolean setKeys(Key[] keys) throws RemoteException;

    void sendConfiguration() throws RemoteException;
}
