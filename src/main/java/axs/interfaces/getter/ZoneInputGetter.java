/*
 * Read-only remote view of a zone input's state: eleven boolean flags plus an int from verify,
 * each fetched by a separate call that may throw RemoteException.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the zone input.
 */
public interface ZoneInputGetter extends BaseGetter {

    boolean isAlarm() throws RemoteException;

    boolean isFailure() throws RemoteException;

    boolean isPartialDisable() throws RemoteException;

    boolean isPreAlarm() throws RemoteException;

    boolean isSensorAutoExcluded() throws RemoteException;

    boolean isSensorNormal() throws RemoteException;

    boolean isShortCutAlarm() throws RemoteException;

    boolean isTampering() throws RemoteException;

    boolean isTest() throws RemoteException;

    boolean isUnknown() throws RemoteException;

    boolean isZonePartialDisable() throws RemoteException;

    /**
     * The only non-boolean query; this interface does not define the meaning of its int result.
     */
    int verify() throws RemoteException;
}
