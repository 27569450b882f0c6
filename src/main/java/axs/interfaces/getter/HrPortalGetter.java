/*
 * Remote status flags of the HR portal: communication failure and registration, and whether each
 * job (elaboration, massive elaboration, web service import, massive request) is running or the
 * elaboration timer is forced.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the HR portal.
 */
public interface HrPortalGetter extends BaseGetter {

    boolean isComunicationFailure() throws RemoteException;

    boolean isHrElaborationIsRunning() throws RemoteException;

    boolean isHrElaborationMassiveIsRunning() throws RemoteException;

    boolean isHrForceElaborationTimer() throws RemoteException;

    boolean isImportWsIsRunning() throws RemoteException;

    boolean isRequestMassiveIsRunning() throws RemoteException;

    boolean isUnRegistered() throws RemoteException;
}
