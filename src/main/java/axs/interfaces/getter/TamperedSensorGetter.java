package axs.interfaces.getter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Status flags of the tampered sensor.
 */
public interface TamperedSensorGetter extends Remote {

    /**
     * This interface extends Remote directly, not BaseGetter, so it carries only these two flags.
     */
    boolean isTamperAlarm() throws RemoteException;

    boolean isTamperBoxAlarm() throws RemoteException;
}
