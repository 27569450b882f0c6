package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the Xovis input device that operators can give.
 */
public interface XovisInputDeviceVisibleCommand extends IOXVisibleCommand {

    /**
     * Adds a hardware info query to the IOX commands it inherits.
     */
    String getHardwareInfo() throws RemoteException;
}
