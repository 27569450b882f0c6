package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote view of an IP camera that gives images to its subscribers.
 */
public interface IPCameraControllableRemote extends BaseRemote {

    byte[] getSnapshot() throws RemoteException;

    /**
     * Here the long is a timeout, whereas CameraControllableRemote.getSnapshot(long) takes a time
     * stamp.
     */
    byte[] getSnapshot(long timeout) throws RemoteException;

    /**
     * The subscriber is called back later, so it stays reachable until unSubscribeToGetImage.
     */
    void subscribeToGetImage(CameraSubscriber subscriber) throws RemoteException;

    void unSubscribeToGetImage(CameraSubscriber subscriber) throws RemoteException;
}
