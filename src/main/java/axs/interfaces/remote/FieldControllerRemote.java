package axs.interfaces.remote;

import axs.object.beans.FieldControllerBean;
import axs.object.beans.SharedLoadBean;
import axs.interfaces.getter.FMCGetter;
import axs.interfaces.setter.FMCSetter;
import java.rmi.RemoteException;

/**
 * Remote view of a Field Controller.
 */
public interface FieldControllerRemote extends FMCRemote, FMCSetter, FMCGetter {

    void setConfiguration(FieldControllerBean fieldControllerBean, SharedLoadBean sharedLoadBean, String str, String str2, int value, int value2, int value3) throws RemoteException;
}
