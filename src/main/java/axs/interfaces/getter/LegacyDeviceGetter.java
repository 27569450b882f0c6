/*
 * Read-only remote view of a legacy device's status flags; each flag comes from its own call, and
 * a failed remote call surfaces as RemoteException rather than as false.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the legacy device.
 */
public interface LegacyDeviceGetter extends BaseGetter {

    boolean isBufferFull() throws RemoteException;

    boolean isBufferQuiteFull() throws RemoteException;

    boolean isCommunicationFailure() throws RemoteException;

    boolean isDataCollectionAnomaly() throws RemoteException;

    boolean isDebug() throws RemoteException;

    boolean isDeepDebug() throws RemoteException;

    boolean isHasTransactions() throws RemoteException;

    boolean isNeedSyncTime() throws RemoteException;

    boolean isPauseDataCollection() throws RemoteException;
}
