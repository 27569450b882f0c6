package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface IOXGetter extends FieldDeviceGetter {

    boolean isTamperBoxAlarm() throws RemoteException;
}
