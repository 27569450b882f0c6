package axs.interfaces.intercom;

import java.rmi.RemoteException;

/**
 * Intercom that answers the calls rung at a terminal.
 */
public interface Intercom {

    /**
     * Every method names a call by ringCallingId together with the IP that rang.
     */
    void accept(Integer ringCallingId, String ringIp) throws RemoteException;

    void refuse(Integer ringCallingId, String ringIp) throws RemoteException;

    void end(Integer ringCallingId, String ringIp) throws RemoteException;

    /**
     * Opens the gate of the caller for the given number of crossings.
     */
    void openCallerGate(Integer ringCallingId, String ringIp, Integer gateId, Integer crosses, Boolean entry) throws RemoteException;
}
