package axs.interfaces.visible;

import axs.object.beans.AxsId;
import java.rmi.RemoteException;

public interface FieldManagerVisibleCommand extends FMCVisibleCommand {

    void acquireFieldManager(AxsId axsId) throws RemoteException;

    boolean changeApbUserZone(int value, int value2, long time) throws RemoteException;

    int configureControllers() throws RemoteException;

    boolean resetApbUsersMap() throws RemoteException;

    void setModalityDefCon1() throws RemoteException;

    void setModalityDefCon2() throws RemoteException;

    void setModalityNoDefCon() throws RemoteException;
}
