package axs.interfaces.intercom;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Intercom calls routed through the WSM.
 */
public interface WsmRing extends Remote {

    void hardClose(int value, short code, String[] strings) throws RemoteException;

    void requestNotify(Integer integer) throws RemoteException;
}
