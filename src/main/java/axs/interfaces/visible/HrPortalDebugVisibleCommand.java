package axs.interfaces.visible;

import axs.object.beans.HRPhotoResult;
import java.rmi.RemoteException;

/**
 * Debug commands of the HR portal that operators can give.
 */
public interface HrPortalDebugVisibleCommand extends BaseDebugVisibleCommand {

    /**
     * width, height and mode are primitive and never null; id and name can be.
     */
    HRPhotoResult getHRPhoto(String id, String name, int width, int height, short mode) throws RemoteException;

    HRPhotoResult setHRPhoto(String first, String second) throws RemoteException;
}
