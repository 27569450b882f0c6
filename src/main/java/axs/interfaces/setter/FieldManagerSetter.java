/*
 * Field Manager flags for the two DefCon modes, database download and high temperature. They sit
 * on top of the communication-failure flag inherited from NetDeviceSetter.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a Field Manager.
 */
public interface FieldManagerSetter extends FMCSetter {

    void setDefCon1(boolean mode) throws RemoteException;

    void setDefCon2(boolean mode) throws RemoteException;

    void setDownloadDB(boolean downloadDB) throws RemoteException;

    void setHighTemperature(boolean temperature) throws RemoteException;
}
