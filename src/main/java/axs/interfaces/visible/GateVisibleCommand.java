package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the gate that operators can give.
 */
public interface GateVisibleCommand extends BaseVisibleCommand {

    /**
     * times is a boxed Integer, so null is a possible argument here.
     */
    void openEntry(Integer times) throws RemoteException;

    void openEntryOneShot() throws RemoteException;

    void openExit(Integer times) throws RemoteException;

    void openExitOneShot() throws RemoteException;
}
