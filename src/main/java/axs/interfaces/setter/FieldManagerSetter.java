package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a Field Manager.
 */
public interface FieldManagerSetter extends FMCSetter {

    void setDefCon1(boolean flag) throws RemoteException;

    void setDefCon2(boolean flag) throws RemoteException;

    void setDownloadDB(boolean flag) throws RemoteException;

    void setHighTemperature(boolean flag) throws RemoteException;
}
