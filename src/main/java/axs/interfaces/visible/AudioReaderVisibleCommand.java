package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the audio reader that operators can give.
 */
public interface AudioReaderVisibleCommand extends ReaderVisibleCommand {

    /**
     * mute and unMute are separate calls, and neither takes a flag.
     */
    void mute() throws RemoteException;

    void unMute() throws RemoteException;
}
