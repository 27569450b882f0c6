package axs.interfaces.setter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Status setters of the tampered sensor.
 */
public interface TamperedSensorSetter extends Remote {

    /**
     * Extends Remote directly rather than BaseSetter, so it carries none of the common status
     * setters.
     */
    void setTamperAlarm(boolean status) throws RemoteException;

    void setTamperBoxAlarm(boolean status) throws RemoteException;
}
