package axs.interfaces.setter;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TamperedSensorSetter extends Remote {

    void setTamperAlarm(boolean value) throws RemoteException;
}
