package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface AudioReaderVisibleCommand extends ReaderVisibleCommand {

    void mute() throws RemoteException;

    void unMute() throws RemoteException;
}
