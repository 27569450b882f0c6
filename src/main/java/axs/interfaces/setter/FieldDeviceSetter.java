package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface FieldDeviceSetter extends BaseSetter {

    void setCommunicationFailure(boolean value) throws RemoteException;

    void setDebug(boolean value) throws RemoteException;

    void setDeepDebug(boolean value) throws RemoteException;
}
