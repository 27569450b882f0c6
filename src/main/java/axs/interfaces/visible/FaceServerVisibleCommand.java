package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface FaceServerVisibleCommand extends BaseVisibleCommand {

    void resetDebug() throws RemoteException;

    void resetDeepDebug() throws RemoteException;

    void startDebug() throws RemoteException;

    void startDeepDebug() throws RemoteException;
}
