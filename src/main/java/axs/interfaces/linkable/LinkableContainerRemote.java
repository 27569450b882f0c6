package axs.interfaces.linkable;

import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IProxy;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Remote view of the container that holds the linked objects of a controller.
 */
public interface LinkableContainerRemote extends BeanExporter, IProxy {

    /**
     * The linked objects by id.
     */
    Map getLinkableRemoteMap() throws RemoteException;

    /**
     * Like every method here, this is a remote call that may throw RemoteException.
     */
    BaseRemote getRemote(int id) throws RemoteException;

    /**
     * Acknowledges the alarm of the given type on the object with the given id.
     */
    int acknowledge(int id, short type) throws RemoteException;
}
