package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface CameraVisibleCommand extends FieldDeviceVisibleCommand, NetDeviceVisibleCommand {

    void preset(CameraInfo cameraInfo) throws RemoteException;

    void recording(CameraInfo cameraInfo) throws RemoteException;

    void startRecording(CameraInfo cameraInfo) throws RemoteException;

    void stopRecording(CameraInfo cameraInfo) throws RemoteException;

    void tag(CameraInfo cameraInfo) throws RemoteException;

    void tour(CameraInfo cameraInfo) throws RemoteException;
}
