package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface ControlSetter extends BaseSetter {

    void setEmergency(boolean flag) throws RemoteException;

    void setLock(boolean flag) throws RemoteException;

    void setLockEntry(boolean flag) throws RemoteException;

    void setLockExit(boolean flag) throws RemoteException;

    void setOpen(boolean flag) throws RemoteException;

    void setOpenEntry(boolean flag) throws RemoteException;

    void setOpenExit(boolean flag) throws RemoteException;

    void setUserSelected(boolean flag) throws RemoteException;
}
