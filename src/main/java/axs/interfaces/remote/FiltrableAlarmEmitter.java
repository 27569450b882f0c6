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

    int acknowledge(short code) throws RemoteException;

    AlarmCode[] getAlarmCodes() throws RemoteException;

    void notifyStatusChange(byte statusBit, boolean active, short code) throws RemoteException;

    void notifyStatusChange(byte statusBit, boolean active, short code, Object data) throws RemoteException;

    void saveEvent(BaseBean bean, int number, short code, boolean flag, Object data, long value, ExtDbType[] types) throws RemoteException;
}
