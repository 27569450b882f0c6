package axs.interfaces.visible;

import axs.util.logger.LogEntrySet;
import java.rmi.RemoteException;

/**
 * Debug commands of the field device that operators can give.
 */
public interface FieldDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {

    /**
     * Returns a LogEntrySet bean, which is serialized back to the caller over RMI.
     */
    LogEntrySet getProtocolTrace() throws RemoteException;

    boolean isProtocolDebug() throws RemoteException;

    void resetProtocolDebug() throws RemoteException;

    void setProtocolDebug() throws RemoteException;
}
