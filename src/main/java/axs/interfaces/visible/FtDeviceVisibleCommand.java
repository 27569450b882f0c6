package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the FT device that operators can give.
 */
public interface FtDeviceVisibleCommand extends LegacyDeviceVisibleCommand {

    void collectData() throws RemoteException;

    /**
     * No-argument form; IsoTechDeviceVisibleCommand takes the configuration as a String instead.
     */
    void sendConfiguration() throws RemoteException;
}
