/*
 * Gate flags for transit granted or denied, entry or exit not performed, not surveyed and
 * unchecked transit. They are added to the lock, open and emergency flags of ControlSetter.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of the gate.
 */
public interface GateSetter extends ControlSetter {

    void setEntryNotPerformed(boolean notPerformed) throws RemoteException;

    void setExitNotPerformed(boolean notPerformed) throws RemoteException;

    void setNotSurveyed(boolean surveyed) throws RemoteException;

    void setTransitDenied(boolean deny) throws RemoteException;

    void setTransitGranted(boolean grant) throws RemoteException;

    void setUncheckedTransit(boolean status) throws RemoteException;
}
