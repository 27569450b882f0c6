package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote view of an output, whose state the device that drives it reports.
 */
public interface IORemote extends BaseRemote {

    boolean isUnknown() throws RemoteException;

    void setUnknown(boolean unknown) throws RemoteException;

    /**
     * Records the state the driving device reports; setAlarm and setUnknown record separate flags.
     */
    void setOutputActivated(boolean activated) throws RemoteException;

    void setAlarm(boolean alarm) throws RemoteException;
}
