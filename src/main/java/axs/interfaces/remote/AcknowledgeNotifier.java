package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Object that passes the acknowledgements of its alarms on to another notifier.
 */
public interface AcknowledgeNotifier extends Remote {

    /**
     * Sets the notifier told of the acknowledgements; returns the one set before.
     */
    AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException;

    /**
     * Removes the notifier if it is the one set; returns the one left.
     */
    AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException;
}
