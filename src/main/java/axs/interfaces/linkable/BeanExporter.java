package axs.interfaces.linkable;

import axs.interfaces.remote.Informations;
import axs.object.beans.BaseBean;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Exports the beans and informations of a container.
 */
public interface BeanExporter extends Remote {

    /**
     * Each getter is a remote call and may throw RemoteException.
     */
    BaseBean[] getBaseBeans() throws RemoteException;

    Informations[] getInformations() throws RemoteException;

    boolean isReady() throws RemoteException;
}
