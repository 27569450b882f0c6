/*
 * Remote commands for a field device, grouped as firmware transfer and update, reboot,
 * configuration and status sends, two debug levels that each have separate start and reset calls,
 * and wink. Every call declares RemoteException.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the field device that operators can give.
 */
public interface FieldDeviceVisibleCommand extends BaseVisibleCommand {

    boolean download(byte[] firmware) throws RemoteException;

    String firmwareRelease() throws RemoteException;

    boolean firmwareUpdate(Integer majorVersion) throws RemoteException;

    void reboot() throws RemoteException;

    void resetDebug() throws RemoteException;

    void resetDeepDebug() throws RemoteException;

    void sendConfiguration() throws RemoteException;

    void sendRequestStatus() throws RemoteException;

    void startDebug() throws RemoteException;

    void startDeepDebug() throws RemoteException;

    void wink() throws RemoteException;
}
