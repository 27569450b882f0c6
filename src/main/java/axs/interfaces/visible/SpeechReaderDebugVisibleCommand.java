package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Debug commands of the speech reader that operators can give.
 */
public interface SpeechReaderDebugVisibleCommand extends AudioReaderDebugVisibleCommand {

    String audioTest() throws RemoteException;

    /**
     * Overload of audioTest where the caller sets volume and pause size.
     */
    String audioTest(int customVolume, int pauseSize) throws RemoteException;
}
