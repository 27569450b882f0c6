/*
 * Camera commands that operators can give. Each one takes a CameraInfo carrying a number and a
 * text, and each one is a remote call that can throw RemoteException.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the camera that operators can give.
 */
public interface CameraVisibleCommand extends FieldDeviceVisibleCommand, NetDeviceVisibleCommand {

    void preset(CameraInfo cameraInfo) throws RemoteException;

    void recording(CameraInfo cameraInfo) throws RemoteException;

    void startRecording(CameraInfo cameraInfo) throws RemoteException;

    void stopRecording(CameraInfo cameraInfo) throws RemoteException;

    void tag(CameraInfo cameraInfo) throws RemoteException;

    void tour(CameraInfo cameraInfo) throws RemoteException;
}
