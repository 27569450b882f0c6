package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the xovis input device that operators can give.
 */
public interface XovisInputDeviceVisibleCommand extends IOXVisibleCommand {

    String getHardwareInfo() throws RemoteException;
}
