/*
 * Identifier flags for swipe accepted and swipe rejected. Each flag is set by its own boolean
 * call.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of the identifier.
 */
public interface IdentifierSetter extends BaseSetter {

    void setSwipeAccepted(boolean statusValue) throws RemoteException;

    void setSwipeRejected(boolean statusValue) throws RemoteException;
}
