package axs.interfaces.visible;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * Commands of the parking display that operators can give.
 */
public interface ParkingDisplayVisibleCommand extends BaseVisibleCommand {

    /**
     * Returns a plain int, so the value can never be null.
     */
    int getCounter() throws RemoteException;

    /**
     * Shows the parking as closed.
     */
    void setParkingClose() throws RemoteException;

    /**
     * Shows the parking as open again.
     */
    void setParkingOpen() throws RemoteException;

    /**
     * @return the free places shown
     */
    int available() throws RemoteException;

    /**
     * Returns a Date object, so null is a possible result.
     */
    Date getLastDisplayRefreshTime() throws RemoteException;
}
