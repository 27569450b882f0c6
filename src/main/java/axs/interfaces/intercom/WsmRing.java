package axs.interfaces.intercom;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Intercom calls routed through the WSM: a reader rings the intercom stations named by the cues,
 * and the WSM notifies and closes the calls.
 */
public interface WsmRing extends Remote {

    /**
     * This method returns nothing, so the caller gets no call id; use specialRequestRingCall when
     * the id is needed.
     */
    void requestRingCall(int readerIn, short timeOut, String[] cues, int ringDelay) throws RemoteException;

    /**
     * As requestRingCall, giving the id of the call.
     */
    int specialRequestRingCall(int readerIn, short timeOut, String[] cues, int ringDelay) throws RemoteException;

    /**
     * Closes the ring relay at once for the given users.
     */
    void hardClose(int ringRelay, short ringTime, String[] users) throws RemoteException;

    /**
     * Asks to be notified of the entity with the given id.
     */
    void requestNotify(Integer entityId) throws RemoteException;
}
