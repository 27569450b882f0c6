package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface ParkingDisplayVisibleCommand extends BaseVisibleCommand {

    int getCounter() throws RemoteException;
}
