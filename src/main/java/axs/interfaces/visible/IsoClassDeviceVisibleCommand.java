package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the IsoClass device that operators can give.
 */
public interface IsoClassDeviceVisibleCommand extends IsoTechDeviceVisibleCommand {

    /**
     * Adds openOneShot and setOpen to the IsoTech and legacy commands it inherits.
     */
    void openOneShot() throws RemoteException;

    void setOpen() throws RemoteException;
}
