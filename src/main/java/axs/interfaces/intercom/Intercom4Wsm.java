package axs.interfaces.intercom;

import java.rmi.RemoteException;

/**
 * Intercom calls that go through the WSM.
 */
public interface Intercom4Wsm {

    /**
     * This overload sets no timeout; the overload below bounds the wait to timeoutMillis.
     */
    void waitFor(Integer ringCallingId, String waitString) throws RemoteException;

    /**
     * Waits at most timeoutMillis for the call to be answered.
     */
    void waitFor(Integer ringCallingId, String waitString, long timeoutMillis) throws RemoteException;

    void basicRefuse(Integer ringCallingId) throws RemoteException;
}
