package axs.interfaces.visible;

import java.rmi.RemoteException;
import java.util.Date;

public interface WsmDebugVisibleCommand extends BaseDebugVisibleCommand {

    void redoExportTransaction(Date date, Date date2) throws RemoteException;
}
