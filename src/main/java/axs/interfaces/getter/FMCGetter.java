package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the field manager or controller.
 */
public interface FMCGetter extends NetDeviceGetter {

    /**
     * Disconnected and failure are separate battery flags.
     */
    boolean isBatteryDisconnected() throws RemoteException;

    boolean isBatteryFailure() throws RemoteException;
}
