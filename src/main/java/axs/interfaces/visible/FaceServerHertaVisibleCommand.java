package axs.interfaces.visible;

import axs.object.beans.EnrollResult;
import java.rmi.RemoteException;

/**
 * Commands of the Herta face server that operators can give.
 */
public interface FaceServerHertaVisibleCommand extends FaceServerVisibleCommand {

    /**
     * Takes no arguments, so whatever is enrolled comes from the server side, not the caller.
     */
    EnrollResult enroll() throws RemoteException;
}
