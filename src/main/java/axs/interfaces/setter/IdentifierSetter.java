package axs.interfaces.setter;

import java.rmi.RemoteException;

public interface IdentifierSetter extends BaseSetter {

    void setSwipeAccepted(boolean value) throws RemoteException;

    void setSwipeRejected(boolean value) throws RemoteException;
}
