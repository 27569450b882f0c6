package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface FieldDeviceGetter extends BaseGetter {

    boolean isCommunicationFailure() throws RemoteException;

    boolean isDebug() throws RemoteException;

    boolean isDeepDebug() throws RemoteException;
}
