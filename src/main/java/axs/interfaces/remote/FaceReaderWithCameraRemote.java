package axs.interfaces.remote;

import axs.interfaces.visible.FaceReaderWithCameraCommand;
import java.rmi.RemoteException;

/**
 * Remote view of a face reader with its own camera.
 */
public interface FaceReaderWithCameraRemote extends BaseRemote, CameraSubscriber, FaceReaderWithCameraCommand {

    /**
     * Also a CameraSubscriber, so its camera reports failures through cameraNotWorking.
     */
    byte[] getImage() throws RemoteException;
}
