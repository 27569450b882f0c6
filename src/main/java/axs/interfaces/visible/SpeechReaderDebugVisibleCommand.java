package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface SpeechReaderDebugVisibleCommand extends AudioReaderDebugVisibleCommand {

    String audioTest() throws RemoteException;

    String audioTest(int customVolume, int pauseSize) throws RemoteException;
}
