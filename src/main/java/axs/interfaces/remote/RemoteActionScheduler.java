package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Runs scheduled actions on request.
 */
public interface RemoteActionScheduler extends Remote {

    /**
     * Returns nothing; a failure shows only as a RemoteException.
     */
    void runAction(int actionId) throws RemoteException;
}
