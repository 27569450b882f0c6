/*
 * Remote view of a Field Controller that adds one call to the shared controller contract, which
 * pushes a whole configuration.
 */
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

    /**
     * Sends the controller bean, shared load, both server names, port, subsystem and mnemonic
     * together in one remote call.
     */
    void setConfiguration(FieldControllerBean conf, SharedLoadBean load, String webServer, String sysServer, int port, int subSystem, int mnemonic) throws RemoteException;
}
