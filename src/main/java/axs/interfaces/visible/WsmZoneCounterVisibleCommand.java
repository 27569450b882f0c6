package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the WSM zone counter that operators can give.
 */
public interface WsmZoneCounterVisibleCommand extends BaseVisibleCommand {

    /**
     * Returns a plain int, which can never be null.
     */
    int refreshZoneCounter() throws RemoteException;
}
