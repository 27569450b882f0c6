package axs.interfaces.visible;

import axs.object.beans.EnrollResult;
import java.rmi.RemoteException;

public interface FaceServerHertaVisibleCommand extends FaceServerVisibleCommand {

    EnrollResult enroll() throws RemoteException;
}
