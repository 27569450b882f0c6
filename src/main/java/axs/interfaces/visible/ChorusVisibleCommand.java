package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface ChorusVisibleCommand extends FtDeviceVisibleCommand {

    String getReplyReport() throws RemoteException;

    void sendConfiguration() throws RemoteException;
}
