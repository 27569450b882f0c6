package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface ZoneInputSetter extends BaseSetter {

    void resetPartialDisable() throws RemoteException;

    void setAlarm(boolean flag) throws RemoteException;

    void setPartialDisable() throws RemoteException;

    void setPartialDisable(boolean flag) throws RemoteException;

    void setPreAlarm(boolean flag) throws RemoteException;

    void setSensorAutoExcluded(boolean flag) throws RemoteException;

    void setSensorNormal(boolean flag) throws RemoteException;

    void setShortCutAlarm(boolean flag) throws RemoteException;

    void setTest(boolean flag) throws RemoteException;

    void setZonePartialDisable(boolean flag) throws RemoteException;
}
