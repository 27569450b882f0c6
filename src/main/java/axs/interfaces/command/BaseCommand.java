package axs.interfaces.command;

import axs.object.status.Status;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Commands common to every remote object.
 */
public interface BaseCommand extends Remote {

    /**
     * Even this status read is remote and may throw RemoteException.
     */
    Status getStatus() throws RemoteException;
}
