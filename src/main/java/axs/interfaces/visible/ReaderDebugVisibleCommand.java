package axs.interfaces.visible;

import axs.util.Sampler;
import java.rmi.RemoteException;

/**
 * Debug commands of the reader that operators can give.
 */
public interface ReaderDebugVisibleCommand extends FieldDeviceDebugVisibleCommand {

    Sampler getReplyTime() throws RemoteException;

    /**
     * Declared to return Object, so callers must check the type before use.
     */
    Object randomSwipe() throws RemoteException;
}
