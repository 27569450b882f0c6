package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IZoneRemoteObject extends Remote {

    void processLocalCommand(int value, boolean flag) throws RemoteException;
}
