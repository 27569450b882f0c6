package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Zone object that runs the commands given to its zone.
 */
public interface IZoneRemoteObject extends Remote {

    /**
     * cmdIndex selects the command; set says whether it is set or reset.
     */
    void processLocalCommand(int cmdIndex, boolean set) throws RemoteException;
}
