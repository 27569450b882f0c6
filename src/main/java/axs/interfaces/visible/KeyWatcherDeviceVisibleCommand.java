package axs.interfaces.visible;

import axs.util.Key;
import java.rmi.RemoteException;

public interface KeyWatcherDeviceVisibleCommand extends BaseVisibleCommand {

    Key[] getKeys() throws RemoteException;

    boolean setKeys(Key[] keys) throws RemoteException;
}
