package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Debug commands of the Axis C1004 reader that operators can give.
 */
public interface AxisC1004ReaderDebugVisibleCommand extends AudioReaderDebugVisibleCommand {

    /**
     * This is the only command this debug interface adds over AudioReaderDebugVisibleCommand.
     */
    void playLast() throws RemoteException;
}
