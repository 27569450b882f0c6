package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface FMCGetter extends NetDeviceGetter {

    boolean isBatteryDisconnected() throws RemoteException;

    boolean isBatteryFailure() throws RemoteException;
}
