package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the virtual swipe reader that operators can give.
 */
public interface VirtualSwipeReaderVisibleCommand extends ReaderVisibleCommand {

    /**
     * readerType is a byte, so only values from -128 to 127 fit.
     */
    void sendVirtualSwipe(String track, byte readerType, boolean invertRt) throws RemoteException;
}
