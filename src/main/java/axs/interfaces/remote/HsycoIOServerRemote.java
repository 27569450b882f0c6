package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote view of an Hsyco I/O server.
 */
public interface HsycoIOServerRemote extends SECRemote {

    /**
     * Not part of SECRemote, so callers need this interface to ask for it.
     */
    String getHardwareInfo() throws RemoteException;
}
