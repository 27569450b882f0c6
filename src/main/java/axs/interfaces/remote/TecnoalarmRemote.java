package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Tecnoalarm security panel.
 */
public interface TecnoalarmRemote extends SECRemote {

    /** @return the firmware version reported by the panel */
    String getFwVersion() throws RemoteException;
}
