package axs.interfaces.visible;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * Debug commands of the WSM that operators can give.
 */
public interface WsmDebugVisibleCommand extends BaseDebugVisibleCommand {

    /**
     * Both bounds are Date objects, so either can be null.
     */
    void redoExportTransaction(Date from, Date to) throws RemoteException;
}
