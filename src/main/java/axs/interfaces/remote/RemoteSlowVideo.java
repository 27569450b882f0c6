package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Still images taken from a device's video inputs.
 */
public interface RemoteSlowVideo extends Remote {

    int getHeight(int id) throws RemoteException;

    byte[] getJpegImage(int id) throws RemoteException;

    int[] getPixels(int id) throws RemoteException;

    int getWidth(int id) throws RemoteException;
}
