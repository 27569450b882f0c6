/*
 * Turns each camera detection feature on or off, with one boolean method per feature. It adds
 * these to the communication-failure and debug flags of FieldDeviceSetter. Every method is a
 * remote call, so each one can throw RemoteException.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of the camera.
 */
public interface CameraSetter extends FieldDeviceSetter {

    void setMoveDetection(boolean enable) throws RemoteException;

    void setOcclusionDetection(boolean enable) throws RemoteException;

    void setOvertakeDetection(boolean enable) throws RemoteException;

    void setPanicDetection(boolean enable) throws RemoteException;

    void setPeopleCounterDetection(boolean enable) throws RemoteException;

    void setPermanencyDetection(boolean enable) throws RemoteException;

    void setSpeedLimitDetection(boolean enable) throws RemoteException;

    void setTrackingDetection(boolean enable) throws RemoteException;

    void setTrafficJamDetection(boolean enable) throws RemoteException;

    void setWrongDirectionDetection(boolean enable) throws RemoteException;
}
