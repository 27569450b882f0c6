package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a camera of a video recorder.
 */
public interface CameraControllableRemote extends BaseRemote {

    /**
     * A JPEG image of the camera now.
     */
    byte[] getSnapshot() throws RemoteException;

    /**
     * A JPEG image of the camera at the given time.
     */
    byte[] getSnapshot(long dateTimeStamp) throws RemoteException;

    /**
     * Recording starts here and stops only through stopRecording.
     */
    void startRecording() throws RemoteException;

    void stopRecording() throws RemoteException;

    String listPreset() throws RemoteException;

    /**
     * Returns nothing, unlike listPreset, which hands the presets back as one string.
     */
    void refreshPreset() throws RemoteException;
}
