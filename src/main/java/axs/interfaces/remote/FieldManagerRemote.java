/*
 * Remote view of a Field Manager that adds manager command groups, a slave database list, the WSM
 * address, APB resets and configuration replacement to the shared controller contract.
 */
package axs.interfaces.remote;

import axs.interfaces.command.FieldManagerCommand;
import axs.interfaces.getter.FieldManagerGetter;
import axs.interfaces.setter.FieldManagerSetter;
import axs.interfaces.visible.FieldManagerVisibleCommand;
import axs.object.beans.FieldManagerBean;
import java.rmi.RemoteException;

/**
 * Remote view of a Field Manager.
 */
public interface FieldManagerRemote extends FMCRemote, FieldManagerCommand, FieldManagerGetter, FieldManagerSetter, FieldManagerVisibleCommand {

    String getRemoteSlaveDatabaseList() throws RemoteException;

    String getWsmAddress() throws RemoteException;

    /**
     * Resets the APB state of one id at the given timestamp, and the boolean reports the outcome;
     * resetApbUsersMap does the same for the users map.
     */
    boolean resetApbUser(int id, long stamp) throws RemoteException;

    boolean resetApbUsersMap(int id, long stamp) throws RemoteException;

    void setConfiguration(FieldManagerBean currentConfig, String newConfig) throws RemoteException;
}
