package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the I/O expansion.
 */
public interface IOXGetter extends FieldDeviceGetter {

    /**
     * The box tamper flag is added to those inherited from FieldDeviceGetter.
     */
    boolean isTamperBoxAlarm() throws RemoteException;
}
