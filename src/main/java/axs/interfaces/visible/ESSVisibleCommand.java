package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of an ESS security controller.
 */
public interface ESSVisibleCommand extends BaseVisibleCommand {

    /**
     * Queues the function for the element of the given class and acronym; false when not queued.
     */
    boolean sendCommand(byte function, int elClass, String acronym, byte index) throws RemoteException;
}
