package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface IOXSetter extends FieldDeviceSetter {

    void setTamperBoxAlarm(boolean value) throws RemoteException;
}
