package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a security controller, to which zones redirect their commands.
 */
public interface SECRemote extends BaseRemote {

    boolean isFilterPartialDisable() throws RemoteException;

    /**
     * The answer depends on whether a partial disable is set or reset.
     */
    boolean isNotifyPartialDisableRequested(boolean partialDisable) throws RemoteException;

    /**
     * Whether the controller itself handles the status of its zones.
     */
    boolean isSecZoneStatusHandled() throws RemoteException;

    /**
     * Zone ids are boxed Integer objects, unlike the int ids elsewhere.
     */
    void sendDisabled(Integer zoneId, boolean disabled) throws RemoteException;

    void sendForced(Integer zoneId) throws RemoteException;

    void sendPartialDisabled(Integer zoneId, boolean disabled) throws RemoteException;
}
