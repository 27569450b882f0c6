/*
 * CEI base commands: arm, disarm, enable, disable or force the element, ask it for its status, and
 * read whether it is in alarm. Each one is a remote call.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the CEI base that operators can give.
 */
public interface CeiBaseVisibleCommand extends BaseVisibleCommand {

    boolean isAlarm() throws RemoteException;

    void sendRequestStatus() throws RemoteException;

    void setArmed() throws RemoteException;

    void setDisable() throws RemoteException;

    void setDisarmed() throws RemoteException;

    void setEnable() throws RemoteException;

    void setForced() throws RemoteException;
}
