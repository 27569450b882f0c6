/*
 * Gate commands that take no value, each naming the state to enter, such as emergency, normal,
 * unchecked transit, or lock and open for both directions or one. The interface extends Remote
 * directly, not BaseSetter.
 */
package axs.interfaces.status;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Commands of the gate status.
 */
public interface GateStatusCommand extends Remote {

    void setEmergency() throws RemoteException;

    void setLock() throws RemoteException;

    void setLockEntry() throws RemoteException;

    void setLockExit() throws RemoteException;

    void setNormal() throws RemoteException;

    void setOpen() throws RemoteException;

    void setOpenEntry() throws RemoteException;

    void setOpenExit() throws RemoteException;

    void setUncheckedTransit() throws RemoteException;
}
