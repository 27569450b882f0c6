package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface ReaderVisibleCommand extends FieldDeviceVisibleCommand {

    void clearMemory() throws RemoteException;

    String getHardwareInfo() throws RemoteException;

    void setAllowedReading() throws RemoteException;

    void setPreventedReading() throws RemoteException;
}
