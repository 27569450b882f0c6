package axs.interfaces.visible;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GateLogicVisibleCommand extends Remote {

    void openEntryOneShot() throws RemoteException;

    void openExitOneShot() throws RemoteException;

    void setEmergency() throws RemoteException;

    void setLock() throws RemoteException;

    void setNormal() throws RemoteException;

    void setOpen() throws RemoteException;
}
