/*
 * Adds a communication-failure flag and two debug levels to the base status setters. CameraSetter
 * and IOXSetter build on it.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of the field device.
 */
public interface FieldDeviceSetter extends BaseSetter {

    void setCommunicationFailure(boolean communicationFailure) throws RemoteException;

    void setDebug(boolean debug) throws RemoteException;

    void setDeepDebug(boolean debug) throws RemoteException;
}
