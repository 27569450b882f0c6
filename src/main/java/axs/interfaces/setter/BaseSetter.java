/*
 * Root of most setter interfaces here. Each method sets one status flag from its boolean argument,
 * except setNormal, which takes none.
 */
package axs.interfaces.setter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Status setters common to every remote object.
 */
public interface BaseSetter extends Remote {

    void setDisabled(boolean disabled) throws RemoteException;

    void setMaintenance(boolean maintenance) throws RemoteException;

    void setNormal() throws RemoteException;

    void setUnconfigured(boolean unconfigured) throws RemoteException;
}
