package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface GateSetter extends ControlSetter {

    void setEntryNotPerformed(boolean flag) throws RemoteException;

    void setExitNotPerformed(boolean flag) throws RemoteException;

    void setNotSurveyed(boolean flag) throws RemoteException;

    void setTransitDenied(boolean flag) throws RemoteException;

    void setTransitGranted(boolean flag) throws RemoteException;

    void setUncheckedTransit(boolean flag) throws RemoteException;
}
