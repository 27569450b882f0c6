package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote object that raises alarms and accepts their acknowledgement.
 */
public interface AlarmEmitter extends FiltrableAlarmEmitter, IProxy, AcknowledgeNotifier {

    /**
     * Acknowledges all the alarms; returns the number acknowledged.
     */
    int acknowledge() throws RemoteException;

    /**
     * Whether the alarms pass through a filter before being notified.
     */
    boolean isFilterEnabled() throws RemoteException;
}
