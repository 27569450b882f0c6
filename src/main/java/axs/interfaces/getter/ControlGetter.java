/*
 * Remote status flags of a control, on top of the base flags. It reports busy, emergency and user
 * selection, and its lock and open state both as a whole and split by entry and exit.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the control.
 */
public interface ControlGetter extends BaseGetter {

    boolean isBusy() throws RemoteException;

    boolean isEmergency() throws RemoteException;

    boolean isLock() throws RemoteException;

    boolean isLockEntry() throws RemoteException;

    boolean isLockExit() throws RemoteException;

    boolean isOpen() throws RemoteException;

    boolean isOpenEntry() throws RemoteException;

    boolean isOpenExit() throws RemoteException;

    boolean isUserSelected() throws RemoteException;
}
