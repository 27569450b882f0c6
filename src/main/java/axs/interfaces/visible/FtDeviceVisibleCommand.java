package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface FtDeviceVisibleCommand extends LegacyDeviceVisibleCommand {

    void collectData() throws RemoteException;

    void sendConfiguration() throws RemoteException;
}
