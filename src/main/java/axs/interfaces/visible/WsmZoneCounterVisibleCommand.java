package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface WsmZoneCounterVisibleCommand extends BaseVisibleCommand {

    int refreshZoneCounter() throws RemoteException;
}
