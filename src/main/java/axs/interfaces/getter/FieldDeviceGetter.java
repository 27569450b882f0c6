package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the field device.
 */
public interface FieldDeviceGetter extends BaseGetter {

    boolean isCommunicationFailure() throws RemoteException;

    /**
     * Debug and deep debug are reported as separate flags.
     */
    boolean isDebug() throws RemoteException;

    boolean isDeepDebug() throws RemoteException;
}
