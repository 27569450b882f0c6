package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote object that raises alarms and accepts their acknowledgement.
 */
public interface AlarmEmitter extends FiltrableAlarmEmitter, IProxy {

    int acknowledge() throws RemoteException;

    boolean isFilterEnabled() throws RemoteException;

    AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException;

    AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException;
}
