package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface IdentifierGetter extends BaseGetter {

    boolean isSwipeAccepted() throws RemoteException;

    boolean isSwipeRejected() throws RemoteException;
}
