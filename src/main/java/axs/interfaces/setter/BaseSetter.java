package axs.interfaces.setter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Status setters common to every remote object.
 */
public interface BaseSetter extends Remote {

    void setDisabled(boolean value) throws RemoteException;

    void setMaintenance(boolean value) throws RemoteException;

    void setNormal() throws RemoteException;

    void setUnconfigured(boolean value) throws RemoteException;
}
