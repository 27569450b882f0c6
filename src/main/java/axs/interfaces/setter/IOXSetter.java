package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of the I/O expansion.
 */
public interface IOXSetter extends FieldDeviceSetter {

    /**
     * Same signature as in TamperedSensorSetter, so one method can satisfy both interfaces.
     */
    void setTamperBoxAlarm(boolean status) throws RemoteException;
}
