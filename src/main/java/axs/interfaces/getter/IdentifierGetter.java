package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the identifier.
 */
public interface IdentifierGetter extends BaseGetter {

    /**
     * Accepted and rejected are separate flags, each read by its own remote call.
     */
    boolean isSwipeAccepted() throws RemoteException;

    boolean isSwipeRejected() throws RemoteException;
}
