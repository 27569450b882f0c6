/*
 * Boolean status setters of a controlled passage: emergency, operator selection, and lock and open
 * for both directions or for only the entry or exit side. GateSetter and TerminalSetter extend it.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of the control.
 */
public interface ControlSetter extends BaseSetter {

    void setEmergency(boolean s) throws RemoteException;

    void setLock(boolean s) throws RemoteException;

    void setLockEntry(boolean s) throws RemoteException;

    void setLockExit(boolean s) throws RemoteException;

    void setOpen(boolean s) throws RemoteException;

    void setOpenEntry(boolean s) throws RemoteException;

    void setOpenExit(boolean s) throws RemoteException;

    void setUserSelected(boolean status) throws RemoteException;
}
