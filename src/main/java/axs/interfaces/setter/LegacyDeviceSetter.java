package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface LegacyDeviceSetter extends BaseSetter {

    void setBufferFull(boolean bufferFull) throws RemoteException;

    void setBufferQuiteFull(boolean bufferQuiteFull) throws RemoteException;

    void setCommunicationFailure(boolean value) throws RemoteException;

    void setDataCollectionAnomaly(boolean dataCollectionAnomaly) throws RemoteException;

    void setDebug(boolean value) throws RemoteException;

    void setDeepDebug(boolean value) throws RemoteException;

    void setHasTransactions(boolean hasTransactions) throws RemoteException;

    void setNeedSyncTime(boolean needSyncTime) throws RemoteException;

    void setPauseDataCollection(boolean pauseDataCollection) throws RemoteException;
}
