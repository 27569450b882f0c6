package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface AxisC1004ReaderDebugVisibleCommand extends AudioReaderDebugVisibleCommand {

    void playLast() throws RemoteException;
}
