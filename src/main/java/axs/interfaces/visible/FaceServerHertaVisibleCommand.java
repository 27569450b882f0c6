package axs.interfaces.visible;

import axs.object.beans.EnrollResult;
import java.rmi.RemoteException;

/**
 * Commands of the face server herta that operators can give.
 */
public interface FaceServerHertaVisibleCommand extends FaceServerVisibleCommand {

    EnrollResult enroll() throws RemoteException;
}
