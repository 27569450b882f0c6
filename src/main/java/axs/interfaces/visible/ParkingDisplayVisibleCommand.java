package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the parking display that operators can give.
 */
public interface ParkingDisplayVisibleCommand extends BaseVisibleCommand {

    int getCounter() throws RemoteException;
}
