/*
 * Remote status flags of a gate, added to the control flags. They cover transit outcomes (granted,
 * denied, unchecked, entry or exit not performed) and fault states (forced, not closed, not
 * surveyed, out of order).
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the gate.
 */
public interface GateGetter extends ControlGetter {

    boolean isEntryNotPerformed() throws RemoteException;

    boolean isExitNotPerformed() throws RemoteException;

    boolean isForced() throws RemoteException;

    boolean isNotClosed() throws RemoteException;

    boolean isNotSurveyed() throws RemoteException;

    boolean isOutOfOrder() throws RemoteException;

    boolean isTransitDenied() throws RemoteException;

    boolean isTransitGranted() throws RemoteException;

    boolean isUncheckedTransit() throws RemoteException;
}
