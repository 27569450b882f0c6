/*
 * Moves named files to and from a device over RMI, streaming their contents through rmiio
 * RemoteInputStream instead of whole byte arrays.
 */
package axs.interfaces.remote;

import com.healthmarketscience.rmiio.RemoteInputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote file transfer to and from a device.
 */
public interface FileServiceRemote extends Remote {

    RemoteInputStream downloadFile(String name) throws RemoteException;

    long lastModified(String name) throws RemoteException;

    void uploadFile(String name, RemoteInputStream ris, boolean overwrite) throws RemoteException;
}
