package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface VirtualSwipeReaderVisibleCommand extends ReaderVisibleCommand {

    void sendVirtualSwipe(String identifier, byte mode, boolean flag) throws RemoteException;
}
