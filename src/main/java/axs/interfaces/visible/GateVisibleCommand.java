package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface GateVisibleCommand extends BaseVisibleCommand {

    void openEntry(Integer integer) throws RemoteException;

    void openEntryOneShot() throws RemoteException;

    void openExit(Integer integer) throws RemoteException;

    void openExitOneShot() throws RemoteException;
}
