/*
 * Remote status flags of a camera, on top of the field device flags. It has one boolean per
 * detection kind: move, occlusion, overtake, panic, people counter, permanency, speed limit,
 * tracking, traffic jam and wrong direction. Each flag is its own RMI call, so reading all ten
 * takes ten remote calls.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the camera.
 */
public interface CameraGetter extends FieldDeviceGetter {

    boolean isMoveDetection() throws RemoteException;

    boolean isOcclusionDetection() throws RemoteException;

    boolean isOvertakeDetection() throws RemoteException;

    boolean isPanicDetection() throws RemoteException;

    boolean isPeopleCounterDetection() throws RemoteException;

    boolean isPermanencyDetection() throws RemoteException;

    boolean isSpeedLimitDetection() throws RemoteException;

    boolean isTrackingDetection() throws RemoteException;

    boolean isTrafficJamDetection() throws RemoteException;

    boolean isWrongDirectionDetection() throws RemoteException;
}
