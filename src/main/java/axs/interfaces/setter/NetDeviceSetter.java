package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a network device.
 */
public interface NetDeviceSetter extends BaseSetter {

    /**
     * This is the only flag added over BaseSetter, and FMCSetter and FieldManagerSetter inherit
     * it.
     */
    void setCommunicationFailure(boolean communicationFailure) throws RemoteException;
}
