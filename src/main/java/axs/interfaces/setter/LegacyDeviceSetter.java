/*
 * Status flags of a legacy device: transaction buffer fill levels, pending transactions,
 * communication and data-collection state, time sync and two debug levels. It declares its own
 * communication-failure and debug setters rather than extending FieldDeviceSetter, so XioSetter
 * gets them through this interface.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of the legacy device.
 */
public interface LegacyDeviceSetter extends BaseSetter {

    void setBufferFull(boolean bufferFull) throws RemoteException;

    void setBufferQuiteFull(boolean bufferQuiteFull) throws RemoteException;

    void setCommunicationFailure(boolean communicationFailure) throws RemoteException;

    void setDataCollectionAnomaly(boolean dataCollectionAnomaly) throws RemoteException;

    void setDebug(boolean debug) throws RemoteException;

    void setDeepDebug(boolean debug) throws RemoteException;

    void setHasTransactions(boolean hasTransactions) throws RemoteException;

    void setNeedSyncTime(boolean needSyncTime) throws RemoteException;

    void setPauseDataCollection(boolean pauseDataCollection) throws RemoteException;
}
