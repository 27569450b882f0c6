package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Gives the remote zones by id.
 */
public interface ZoneManagerRemote extends Remote {

    /**
     * Looks up the zone by its int id; a failed remote call surfaces as RemoteException.
     */
    IZoneRemote getZone(int zoneId) throws RemoteException;
}
