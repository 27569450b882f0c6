/*
 * Read-only remote view of an Xio-driven gate's status, one boolean per call; nothing here makes
 * several reads one consistent snapshot.
 */
package axs.interfaces.getter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Status flags of a gate driven by an Xio.
 */
public interface XioGateGetter extends Remote {

    boolean isForced() throws RemoteException;

    boolean isAlarm() throws RemoteException;

    boolean isSecurityOn() throws RemoteException;

    boolean isBusy() throws RemoteException;

    boolean isLock() throws RemoteException;

    boolean isOpen() throws RemoteException;

    /**
     * Declared apart from isOpen; the interface does not make the two complements.
     */
    boolean isNotClosed() throws RemoteException;

    boolean isEmergency() throws RemoteException;

    boolean isOutOfOrder() throws RemoteException;

    boolean isTransitDenied() throws RemoteException;

    boolean isTransitGranted() throws RemoteException;
}
