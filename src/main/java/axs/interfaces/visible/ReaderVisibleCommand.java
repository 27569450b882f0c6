package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the reader that operators can give.
 */
public interface ReaderVisibleCommand extends FieldDeviceVisibleCommand {

    void clearMemory() throws RemoteException;

    /**
     * Returns a String, not a bean like WsmVisibleCommand.getHardwareInfo.
     */
    String getHardwareInfo() throws RemoteException;

    void setAllowedReading() throws RemoteException;

    void setPreventedReading() throws RemoteException;
}
