package axs.interfaces.remote;

import axs.object.beans.SelectedUserBrief;
import axs.object.beans.SelectionGuard;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote view of a selector, which keeps the users selected on it.
 */
public interface SelectorRemote extends BaseRemote {

    /**
     * The list crosses the remote call, so SelectedUserBrief has to be serializable or Remote.
     */
    List<SelectedUserBrief> getSelectedUserList() throws RemoteException;

    /**
     * Closes the selection of the user, if the guard still holds; false when it was not open.
     */
    boolean closeSelection(int userId, SelectionGuard guard) throws RemoteException;
}
