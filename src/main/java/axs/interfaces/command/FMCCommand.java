/*
 * Remote RMI commands of the field manager or controller, added to the net device commands; each
 * call can throw RemoteException when the remote link fails.
 */
package axs.interfaces.command;

import java.rmi.RemoteException;

/**
 * Commands of the field manager or controller.
 */
public interface FMCCommand extends NetDeviceCommand {

    String getDCSCfgDebug() throws RemoteException;

    String getDCSDebug() throws RemoteException;

    String getRmiString() throws RemoteException;

    void startDCS() throws RemoteException;

    void stopDCS() throws RemoteException;

    /**
     * unlockDCS is the only DCS call here that returns a flag; startDCS and stopDCS return
     * nothing, and the two getters return text.
     */
    boolean unlockDCS() throws RemoteException;
}
