package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the net device.
 */
public interface NetDeviceGetter extends BaseGetter {

    /**
     * The only flag this interface adds to those of BaseGetter.
     */
    boolean isCommunicationFailure() throws RemoteException;
}
