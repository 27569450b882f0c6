/*
 * HR portal status setters: flags for communication failure, registration and each running job,
 * plus setEnable, which takes no value. The failure flag here is named setComunicationFailure, so
 * it is a separate method from setCommunicationFailure in the other setters.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of the HR portal.
 */
public interface HrPortalSetter extends BaseSetter {

    void setComunicationFailure(boolean value) throws RemoteException;

    void setEnable() throws RemoteException;

    void setHrElaborationIsRunning(boolean value) throws RemoteException;

    void setHrElaborationMassiveIsRunning(boolean value) throws RemoteException;

    void setImportWsIsRunning(boolean value) throws RemoteException;

    void setRequestMassiveIsRunning(boolean value) throws RemoteException;

    void setUnRegistered(boolean value) throws RemoteException;
}
