package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Still images taken from a device's video inputs.
 */
public interface RemoteSlowVideo extends Remote {

    int getHeight(int value) throws RemoteException;

    byte[] getJpegImage(int value) throws RemoteException;

    int[] getPixels(int value) throws RemoteException;

    int getWidth(int value) throws RemoteException;
}
