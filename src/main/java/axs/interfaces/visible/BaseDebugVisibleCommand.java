package axs.interfaces.visible;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Debug commands that every remote object shows to operators.
 */
public interface BaseDebugVisibleCommand extends Remote {

    /**
     * A failed remote call throws RemoteException, and the boolean reports the outcome of the
     * restart itself.
     */
    boolean restartModule() throws RemoteException;
}
