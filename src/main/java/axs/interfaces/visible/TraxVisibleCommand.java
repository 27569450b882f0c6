package axs.interfaces.visible;

import axs.util.file.DataFile;
import java.rmi.RemoteException;

public interface TraxVisibleCommand extends BaseVisibleCommand {

    void setProc(DataFile[] p) throws RemoteException;
}
