package axs.interfaces.remote;

import com.healthmarketscience.rmiio.RemoteInputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote file transfer to and from a device.
 */
public interface FileServiceRemote extends Remote {

    RemoteInputStream downloadFile(String str) throws RemoteException;

    long lastModified(String str) throws RemoteException;

    void uploadFile(String str, RemoteInputStream remoteInputStream, boolean flag) throws RemoteException;
}
