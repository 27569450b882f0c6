package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote listener of the progress of a long query.
 */
public interface RemoteProgressIndicator extends IProxy {

    /**
     * Reports that prog items of value are done; false asks the caller to stop.
     */
    boolean progressNotify(int percent, int total) throws RemoteException;

    /**
     * Number of items between two notifications.
     */
    int notifyEvery() throws RemoteException;
}
