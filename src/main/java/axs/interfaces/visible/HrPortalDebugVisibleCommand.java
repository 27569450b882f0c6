package axs.interfaces.visible;

import axs.object.beans.HRPhotoResult;
import java.rmi.RemoteException;

public interface HrPortalDebugVisibleCommand extends BaseDebugVisibleCommand {

    HRPhotoResult getHRPhoto(String first, String second, int firstNumber, int secondNumber, short code) throws RemoteException;

    HRPhotoResult setHRPhoto(String first, String second) throws RemoteException;
}
