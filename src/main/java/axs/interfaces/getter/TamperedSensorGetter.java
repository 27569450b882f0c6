package axs.interfaces.getter;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TamperedSensorGetter extends Remote {

    boolean isTamperAlarm() throws RemoteException;
}
