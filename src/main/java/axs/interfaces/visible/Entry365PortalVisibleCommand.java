/*
 * Entry365 portal commands. Each takes two ints, and all except entry356PortalRequest return an
 * Entry365PortalResult. The method names use 356 while the type names use 365, so search for both
 * spellings.
 */
package axs.interfaces.visible;

import axs.object.beans.Entry365PortalResult;
import java.rmi.RemoteException;

/**
 * Commands of the Entry365 portal that operators can give.
 */
public interface Entry365PortalVisibleCommand extends BaseVisibleCommand {

    Entry365PortalResult entry356PortalCustomer(int first, int second) throws RemoteException;

    Entry365PortalResult entry356PortalGetVersion(int first, int second) throws RemoteException;

    void entry356PortalRequest(int first, int second) throws RemoteException;

    Entry365PortalResult entry356PortalResponses(int first, int second) throws RemoteException;
}
