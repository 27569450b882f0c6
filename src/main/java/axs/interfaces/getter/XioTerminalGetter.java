package axs.interfaces.getter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Status of the terminal of an Xio.
 */
public interface XioTerminalGetter extends Remote {

    /**
     * Two separate flags, each read by its own remote call.
     */
    boolean isDefCon1() throws RemoteException;

    boolean isDefCon2() throws RemoteException;
}
