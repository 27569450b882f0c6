package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface IOXVisibleCommand extends FieldDeviceVisibleCommand {

    String getPowerSupplyReport() throws RemoteException;

    void setOutputById(int id, byte state, int time) throws RemoteException;
}
