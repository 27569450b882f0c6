package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Debug commands of the X1 device that operators can give.
 */
public interface X1DeviceDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {

    void clearMemory() throws RemoteException;

    boolean deleteLogs() throws RemoteException;

    /**
     * Returns a String, like logDump and memoryDump on X1DeviceVisibleCommand.
     */
    String logDumpAndSaveEvent() throws RemoteException;

    String memoryDumpAndSaveEvent() throws RemoteException;
}
