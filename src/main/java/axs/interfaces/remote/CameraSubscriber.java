package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Told when the camera it listens to stops working.
 */
public interface CameraSubscriber extends Remote {

    /**
     * Called by the camera on this object, so the subscriber is itself reached as a Remote object.
     */
    void cameraNotWorking() throws RemoteException;
}
