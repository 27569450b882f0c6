package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the Chorus that operators can give.
 */
public interface ChorusVisibleCommand extends FtDeviceVisibleCommand {

    /**
     * Returns the report as a String, while sendConfiguration returns nothing.
     */
    String getReplyReport() throws RemoteException;

    void sendConfiguration() throws RemoteException;
}
