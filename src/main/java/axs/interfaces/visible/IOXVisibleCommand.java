package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the I/O expansion that operators can give.
 */
public interface IOXVisibleCommand extends FieldDeviceVisibleCommand {

    String getPowerSupplyReport() throws RemoteException;

    /**
     * status is a byte, so only values from -128 to 127 fit.
     */
    void setOutputById(int id, byte status, int delay) throws RemoteException;
}
