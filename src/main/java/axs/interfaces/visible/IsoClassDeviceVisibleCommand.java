package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface IsoClassDeviceVisibleCommand extends IsoTechDeviceVisibleCommand {

    void openOneShot() throws RemoteException;

    void setOpen() throws RemoteException;
}
