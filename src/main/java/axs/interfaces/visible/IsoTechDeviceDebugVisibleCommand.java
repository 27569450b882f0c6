package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface IsoTechDeviceDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {

    String getHttpServerMap() throws RemoteException;

    void resetLegalDateSender() throws RemoteException;
}
