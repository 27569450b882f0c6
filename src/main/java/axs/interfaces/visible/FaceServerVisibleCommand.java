package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the face server that operators can give.
 */
public interface FaceServerVisibleCommand extends BaseVisibleCommand {

    /**
     * Same debug switches as FieldDeviceVisibleCommand, declared here because this type does not
     * extend it.
     */
    void resetDebug() throws RemoteException;

    void resetDeepDebug() throws RemoteException;

    void startDebug() throws RemoteException;

    void startDeepDebug() throws RemoteException;
}
