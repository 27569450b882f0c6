/*
 * Face reader commands for a reader with its own camera: read the current image with its
 * detections, set the swipe direction as a byte, and start or stop face recognition.
 */
package axs.interfaces.visible;

import axs.object.beans.ImageWithDetection;
import java.rmi.RemoteException;

/**
 * Commands of the face reader with camera.
 */
public interface FaceReaderWithCameraCommand extends FaceReaderVisibleCommand {

    ImageWithDetection getImageWithDetection() throws RemoteException;

    void setSwipeDirection(byte direction) throws RemoteException;

    void startFaceRecongition() throws RemoteException;

    void stopFaceRecongition() throws RemoteException;
}
