package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface VcrControllableVisibleCommand extends BaseVisibleCommand {

    String getPhysicalConfiguration() throws RemoteException;

    String getCameras() throws RemoteException;
}
