package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface X1DeviceDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {

    void clearMemory() throws RemoteException;

    boolean deleteLogs() throws RemoteException;

    String logDumpAndSaveEvent() throws RemoteException;

    String memoryDumpAndSaveEvent() throws RemoteException;
}
