/*
 * Remote commands for a field manager. They extend the FMC set with field manager acquisition,
 * controller configuration, changes to anti-passback user zones and resets of their map, and three
 * modality switches.
 */
package axs.interfaces.visible;

import axs.object.beans.AxsId;
import java.rmi.RemoteException;

/**
 * Commands of the field manager that operators can give.
 */
public interface FieldManagerVisibleCommand extends FMCVisibleCommand {

    void acquireFieldManager(AxsId axsIdFm) throws RemoteException;

    boolean changeApbUserZone(int oldZone, int newZone, long user) throws RemoteException;

    int configureControllers() throws RemoteException;

    boolean resetApbUsersMap() throws RemoteException;

    void setModalityDefCon1() throws RemoteException;

    void setModalityDefCon2() throws RemoteException;

    void setModalityNoDefCon() throws RemoteException;
}
