package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface XovisInputDeviceVisibleCommand extends IOXVisibleCommand {

    String getHardwareInfo() throws RemoteException;
}
