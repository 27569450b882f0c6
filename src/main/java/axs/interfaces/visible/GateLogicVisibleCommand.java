/*
 * Gate-logic commands that extend java.rmi.Remote directly, which is why each one declares
 * RemoteException. They cover one-shot entry and exit openings and the emergency, lock, normal and
 * open states.
 */
package axs.interfaces.visible;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Commands of the gate logic that operators can give.
 */
public interface GateLogicVisibleCommand extends Remote {

    void openEntryOneShot() throws RemoteException;

    void openExitOneShot() throws RemoteException;

    void setEmergency() throws RemoteException;

    void setLock() throws RemoteException;

    void setNormal() throws RemoteException;

    void setOpen() throws RemoteException;
}
