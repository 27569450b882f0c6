package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote object whose clock can be set.
 */
public interface TimeSetterRemote extends Remote {

    boolean setTime(long deltaMillis) throws RemoteException;
}
