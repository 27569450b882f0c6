/*
 * Alarm emitter whose acknowledgement can target a single short alarm code, and which also takes
 * status-bit changes and saves events.
 */
package axs.interfaces.remote;

import axs.db.types.AlarmCode;
import axs.object.beans.BaseBean;
import axs.util.ExtDbType;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Emitter of alarms whose acknowledgement can be restricted to one alarm code.
 */
public interface FiltrableAlarmEmitter extends Remote {

    int acknowledge(short alarmCode) throws RemoteException;

    AlarmCode[] getAlarmCodes() throws RemoteException;

    void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException;

    /**
     * Same as the three-argument form, plus a detail object; when the call crosses RMI that object
     * must be serializable or remote.
     */
    void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object detail) throws RemoteException;

    void saveEvent(BaseBean rule, int eventCode, short alarmCode, boolean lastState, Object creator, long eventTime, ExtDbType[] btypes) throws RemoteException;
}
