/*
 * HR portal commands that each return a result instead of void. The first returns a boxed Boolean,
 * so it may be null; the others return the HRTerminalRegistrationResult and HRAcMassiveResult
 * beans.
 */
package axs.interfaces.visible;

import axs.object.beans.HRAcMassiveResult;
import axs.object.beans.HRTerminalRegistrationResult;
import java.rmi.RemoteException;

/**
 * Commands of the HR portal that operators can give.
 */
public interface HrPortalVisibleCommand extends BaseVisibleCommand {

    Boolean setHRForceDownloadFromWsQueue() throws RemoteException;

    HRTerminalRegistrationResult setHRTerminalRegistration() throws RemoteException;

    HRAcMassiveResult setHrForceAcMassive() throws RemoteException;
}
