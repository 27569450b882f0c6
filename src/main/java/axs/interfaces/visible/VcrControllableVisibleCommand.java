package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the controllable video recorder that operators can give.
 */
public interface VcrControllableVisibleCommand extends BaseVisibleCommand {

    String getPhysicalConfiguration() throws RemoteException;

    /**
     * Returns the cameras as one String, not a collection.
     */
    String getCameras() throws RemoteException;
}
