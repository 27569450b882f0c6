package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote object that can be checked for reachability.
 */
public interface IProxy extends Remote {

    /**
     * Returns nothing: reachability shows only in whether a RemoteException is thrown.
     */
    void ping() throws RemoteException;
}
