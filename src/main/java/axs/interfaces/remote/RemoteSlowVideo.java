package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Still images taken from a device's video inputs.
 */
public interface RemoteSlowVideo extends IProxy {

    /**
     * Pass the same scale to getWidth, getHeight and getPixels so the sizes describe one image.
     */
    int getHeight(int scale) throws RemoteException;

    byte[] getJpegImage(int scale) throws RemoteException;

    int[] getPixels(int scale) throws RemoteException;

    int getWidth(int scale) throws RemoteException;
}
