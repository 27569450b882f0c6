package axs.interfaces.visible;

import axs.util.file.DataFile;
import java.rmi.RemoteException;

/**
 * Commands of the Trax that operators can give.
 */
public interface TraxVisibleCommand extends BaseVisibleCommand {

    void setProc(DataFile[] p) throws RemoteException;
}
