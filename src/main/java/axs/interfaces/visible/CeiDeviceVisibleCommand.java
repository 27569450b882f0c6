package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of a CEI security controller.
 */
public interface CeiDeviceVisibleCommand extends BaseVisibleCommand {

    /**
     * Queues the command for the element of the given class and number; false when not queued.
     */
    boolean sendCommand(byte cmdCode, byte elClass, short elNumber) throws RemoteException;

    /**
     * Unlike sendCommand, mute and acknowledgeAll take no element class or number.
     */
    void mute() throws RemoteException;

    void setFast(boolean fast) throws RemoteException;

    void acknowledgeAll() throws RemoteException;
}
