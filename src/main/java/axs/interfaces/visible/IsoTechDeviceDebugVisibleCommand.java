package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Debug commands of the IsoTech device that operators can give.
 */
public interface IsoTechDeviceDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {

    /**
     * Returns the map as a String, so callers get text, not a Map.
     */
    String getHttpServerMap() throws RemoteException;

    void resetLegalDateSender() throws RemoteException;
}
