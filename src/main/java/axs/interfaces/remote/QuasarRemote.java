package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Quasar security panel.
 */
public interface QuasarRemote extends SECRemote {

    /**
     * Not part of SECRemote, so callers need this interface to ask for it.
     */
    String getHardwareInfo() throws RemoteException;
}
